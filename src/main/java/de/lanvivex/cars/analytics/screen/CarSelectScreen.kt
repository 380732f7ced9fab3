/*
 * Reports the screen name "Selector" for analytics, the same name CarAddScreen returns.
 */
package de.lanvivex.cars.analytics.screen

import unnamed.AnalyticsKit
import unnamed.BaseScreen

class CarSelectScreen : BaseScreen() {
    override fun getScreenName(kit: AnalyticsKit): String {
        return "Selector"
    }
}
