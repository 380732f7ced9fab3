/*
 * Reports the fixed screen name "Seller Description", whatever analytics kit is passed in.
 */
package app.analytics.screens

import analytics.dispatch.AnalyticsKit
import app.screen.ScreenInfo2

internal class SellerDescriptionScreenName : ScreenInfo2() {
    override fun getName(kit: AnalyticsKit): String {
        return "Seller Description"
    }
}
