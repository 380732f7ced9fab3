package unnamed

import android.content.Context

/**
 * Stand-in for the performance-monitoring SDK, which is not to be had here: start() only
 * records that monitoring was started.
 */
object PerformanceMetrics {
    var started: Boolean = false
        private set

    fun start(context: Context) {
        started = true
    }
}
