/*
 * Returns the fixed screen name "Account bankDetails" for whichever analytics kit is passed.
 */
package app.account.kit

import analytics.dispatch.AnalyticsKit
import app.screen.ScreenInfo2

class BankDetailsKit : ScreenInfo2() {
    override fun getName(kit: AnalyticsKit): String {
        return "Account bankDetails"
    }
}
