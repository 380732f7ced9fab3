/*
 * Screen event reporting the fixed name "Account Plus payment" to every kit.
 */
package analytics.accountplus

import analytics.dispatch.AnalyticsKit
import app.screen.ScreenInfo2

class PaymentEvent : ScreenInfo2() {
    override fun getName(kit: AnalyticsKit): String = "Account Plus payment"
}
