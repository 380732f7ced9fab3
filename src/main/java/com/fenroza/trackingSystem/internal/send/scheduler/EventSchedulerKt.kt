/*
 * Holds the scheduler's send period constants and the shared event count limit.
 */
package com.fenroza.trackingSystem.internal.send.scheduler

private const val FIRST_PERIOD = 500L
private const val DEFAULT_PERIOD = 15_000L
private const val MAX_PERIOD = 10 * 60_000L

const val EVENTS_COUNT_LIMIT = 200

private const val TAG = "EventScheduler"
