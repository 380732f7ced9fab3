/*
 * Reports the screen name "Selector model" for analytics, whichever kit asks.
 */
package de.lanvivex.cars.analytics.screen

import unnamed.AnalyticsKit
import unnamed.BaseScreen

class CarModelsSelectScreen : BaseScreen() {
    override fun getScreenName(kit: AnalyticsKit): String {
        return "Selector model"
    }
}
