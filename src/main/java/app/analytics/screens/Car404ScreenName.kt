/*
 * Reports the fixed screen name "404 car", whatever analytics kit is passed in.
 */
package app.analytics.screens

import analytics.dispatch.AnalyticsKit
import app.screen.ScreenInfo2

internal class Car404ScreenName : ScreenInfo2() {
    override fun getName(kit: AnalyticsKit): String {
        return "404 car"
    }
}
