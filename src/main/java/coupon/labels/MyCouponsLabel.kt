/*
 * Screen label whose analytics name is a fixed string that ignores the kit.
 */
package coupon.labels

import analytics.dispatch.AnalyticsKit
import app.screen.ScreenInfo

class MyCouponsLabel : ScreenInfo() {
    override fun getName(kit: AnalyticsKit): String {
        return "Account myCoupons"
    }
}
