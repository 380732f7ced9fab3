/*
 * Declares a private log tag constant, scoped to this file alone.
 */
package com.fenroza.trackingSystem.internal.send.scheduler.eventsFiller.decorators.screen.functional

private const val TAG: String = "SaveProlongedEventsDecorator"
