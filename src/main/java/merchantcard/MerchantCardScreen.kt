/*
 * Screen-tracking entry that reports the merchant card screen under one fixed name to every kit.
 */
package merchantcard

import analytics.dispatch.AnalyticsKit
import app.screen.ScreenInfo2

class MerchantCardScreen : ScreenInfo2() {
    override fun getName(kit: AnalyticsKit): String {
        return "Merchant card"
    }
}
