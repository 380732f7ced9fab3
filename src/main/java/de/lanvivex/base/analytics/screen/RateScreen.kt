/*
 * Names the rate screen "Account Rate" for every analytics kit.
 */
package de.lanvivex.base.analytics.screen

import unnamed.BaseScreen
import unnamed.AnalyticsKit

class RateScreen : BaseScreen() {

    override fun getScreenName(kit: AnalyticsKit): String {
        return "Account Rate"
    }
}
