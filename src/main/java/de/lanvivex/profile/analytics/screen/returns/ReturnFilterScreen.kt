/*
 * Supplies the constant name ReturnFilter for this analytics screen, whatever kit is passed.
 */
package de.lanvivex.profile.analytics.screen.returns

import unnamed.AnalyticsKit
import unnamed.AnalyticsScreen

class ReturnFilterScreen : AnalyticsScreen() {

    override fun getScreenName(kit: AnalyticsKit): String {
        return "ReturnFilter"
    }
}
