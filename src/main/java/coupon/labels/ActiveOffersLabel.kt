/*
 * Supplies a fixed analytics screen name; the kit argument goes unused.
 */
package coupon.labels

import analytics.dispatch.AnalyticsKit
import app.screen.ScreenInfo

class ActiveOffersLabel : ScreenInfo() {
    override fun getName(kit: AnalyticsKit): String {
        return "Active offers"
    }
}
