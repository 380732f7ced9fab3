package app.address4

import analytics.dispatch.AnalyticsKit
import unnamed.BaseScreen as ScreenInfo

/**
 * The name is the same for every kit; changing the text changes what analytics report.
 */
class AddressKit : ScreenInfo() {
    override fun getScreenName(kit: AnalyticsKit): String = "Address"
}
