/*
 * Forwards coupon analytics to the injected Analytics instance: either a plain MyCouponsLabel
 * event or a CouponFlowEvent built from the action, newsletter flag and coupon id.
 */
package analytics.flow

import analytics5.Analytics
import app.analytics.coupon.CouponFlowEvent
import app.analytics.coupon.type.CouponAction
import coupon.labels.MyCouponsLabel

internal class AnalyticsTracker(
    val analytics: Analytics
) : AnalyticsEvents {
    override fun trackDefaultEvent() {
        analytics.sendEvent(MyCouponsLabel())
    }

    override fun trackFlowEvent(flowType: CouponAction, newsletters: Boolean, couponId: Int) {
        analytics.sendEvent(CouponFlowEvent(flowType, newsletters, couponId))
    }
}
