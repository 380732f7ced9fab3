/*
 * Singleton screen label that returns one constant name, whatever kit it is given.
 */
package coupon.labels

import analytics.dispatch.AnalyticsKit
import app.screen.ScreenInfo

object CouponForUgcLabel : ScreenInfo() {
    override fun getName(kit: AnalyticsKit): String {
        return "CouponForUGC"
    }
}
