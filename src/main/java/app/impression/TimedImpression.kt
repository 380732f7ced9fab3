package app.impression

import android.os.SystemClock

/**
 * An impression with the uptime at which its view was first seen visible.
 */
class TimedImpression(val impression: Impression) {
    val timestamp: Long = SystemClock.uptimeMillis()
}
