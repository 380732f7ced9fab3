/*
 * Exposes every ITrackingSystemInit member by delegating all of them to trackingSystemInit.
 */
package com.fenroza.trackingSystem.external.init

object TrackingSystemInitManager : ITrackingSystemInit by trackingSystemInit
