/*
 * Pairs a millisecond value held as a String with a time zone.
 */
package com.fenroza.trackingSystem.internal.collect.model.info

data class TimeInfo(val millis: String, val timeZone: String)
