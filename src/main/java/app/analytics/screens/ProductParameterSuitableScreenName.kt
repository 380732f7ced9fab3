/*
 * Reports the fixed screen name "Product parameter suitable", whatever analytics kit is passed in.
 */
package app.analytics.screens

import analytics.dispatch.AnalyticsKit
import app.screen.ScreenInfo2

internal class ProductParameterSuitableScreenName : ScreenInfo2() {
    override fun getName(kit: AnalyticsKit): String {
        return "Product parameter suitable"
    }
}
