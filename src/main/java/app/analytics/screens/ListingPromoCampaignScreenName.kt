/*
 * Reports the fixed screen name "Listing promo campaign", whatever analytics kit is passed in.
 */
package app.analytics.screens

import analytics.dispatch.AnalyticsKit
import app.screen.ScreenInfo2

internal class ListingPromoCampaignScreenName : ScreenInfo2() {
    override fun getName(kit: AnalyticsKit): String {
        return "Listing promo campaign"
    }
}
