package analytics.flow

import app.analytics.coupon.type.CouponAction
import io.LifecycleListener

/**
 * Tracker of the coupons screen: its screen view is the default event.
 */
interface AnalyticsEvents : LifecycleListener {
    fun trackDefaultEvent()

    fun trackFlowEvent(flowType: CouponAction, newsletters: Boolean = false, couponId: Int = 0)

    override fun onScreenOpened() = trackDefaultEvent()
}
