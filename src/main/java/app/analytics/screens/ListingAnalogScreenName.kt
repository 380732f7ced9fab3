/*
 * Reports the fixed screen name "Listing analog", whatever analytics kit is passed in.
 */
package app.analytics.screens

import analytics.dispatch.AnalyticsKit
import app.screen.ScreenInfo2

internal class ListingAnalogScreenName : ScreenInfo2() {
    override fun getName(kit: AnalyticsKit): String {
        return "Listing analog"
    }
}
