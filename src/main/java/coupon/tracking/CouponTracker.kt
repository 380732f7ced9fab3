/*
 * Reports a screen view by sending a MyOrdersScreen event through the injected Analytics.
 */
package coupon.tracking

import analytics5.Analytics
import app.account.orders.MyOrdersScreen

class CouponTracker(private val analytics: Analytics) : AnalyticsTracker {

    override fun trackScreenView() {
        analytics.sendEvent(MyOrdersScreen())
    }
}
