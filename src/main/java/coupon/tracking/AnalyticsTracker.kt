package coupon.tracking

import io.LifecycleListener

/**
 * A screen's tracker that sends its screen view when the screen is opened.
 */
interface AnalyticsTracker : LifecycleListener {
    fun trackScreenView()

    override fun onScreenOpened() = trackScreenView()
}
