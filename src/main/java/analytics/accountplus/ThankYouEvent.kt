/*
 * Screen event reporting the fixed name "Account Plus thankYou" to every kit.
 */
package analytics.accountplus

import analytics.dispatch.AnalyticsKit
import app.screen.ScreenInfo2

class ThankYouEvent : ScreenInfo2() {
    override fun getName(kit: AnalyticsKit): String = "Account Plus thankYou"
}
