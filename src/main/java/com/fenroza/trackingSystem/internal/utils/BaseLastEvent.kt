/*
 * Base for last-event records, stamped with the creation time in epoch milliseconds unless a time
 * is passed.
 */
package com.fenroza.trackingSystem.internal.utils

internal abstract class BaseLastEvent(val time: Long = System.currentTimeMillis())
