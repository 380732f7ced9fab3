package com.fenroza.trackingSystem.internal.custom_events

private const val TAG = "CEScheduler"
/**
 * Default timer value. 60000 is one minute when read as milliseconds.
 */
private const val DEFAULT_TIMER_VALUE = 60000L
