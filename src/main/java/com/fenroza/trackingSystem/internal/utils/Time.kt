package com.fenroza.trackingSystem.internal.utils

import android.os.SystemClock

/** A moment on the monotonic clock, taken when the object is made. */
internal class Time {
    private val nanos: Long = SystemClock.elapsedRealtimeNanos()

    /** Microseconds from this moment to [end]. */
    fun getDurationMicros(end: Time): Long = (end.nanos - nanos) / 1000

    override fun toString(): String = "Time(nanos=$nanos)"
}
