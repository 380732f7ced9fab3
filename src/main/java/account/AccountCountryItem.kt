/*
 * Screen info whose analytics name is always "Account country".
 */
package account

import analytics.dispatch.AnalyticsKit
import app.screen.ScreenInfo2

internal object AccountCountryItem : ScreenInfo2() {
    override fun getName(kit: AnalyticsKit): String = "Account country"
}
