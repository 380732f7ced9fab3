/*
 * Supplies the fixed screen name "Address"; the kit argument is unused.
 */
package app.address4

import analytics.dispatch.AnalyticsKit
import app.screen.ScreenInfo

class AddressKit : ScreenInfo() {
    override fun getName(kit: AnalyticsKit): String = "Address"
}
