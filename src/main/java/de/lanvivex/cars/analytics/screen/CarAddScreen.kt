/*
 * Reports the screen name "Selector" for analytics on every kit, the same name CarSelectScreen
 * returns.
 */
package de.lanvivex.cars.analytics.screen

import unnamed.AnalyticsKit
import unnamed.BaseScreen

class CarAddScreen : BaseScreen() {
    override fun getScreenName(kit: AnalyticsKit): String {
        return "Selector"
    }
}
