package tracking

import io.LifecycleListener

/**
 * A screen's tracker that also reports the screen's button click.
 */
interface AnalyticsTracker : LifecycleListener {
    fun trackClick()
}
