/*
 * Screen event reporting the fixed name "Address country" to every kit.
 */
package analytics.accountplus

import analytics.dispatch.AnalyticsKit
import app.screen.ScreenInfo2

class AddressCountryEvent : ScreenInfo2() {
    override fun getName(kit: AnalyticsKit): String = "Address country"
}
