/*
 * Names this analytics screen with the fixed text Account return orders, whatever the kit.
 */
package de.lanvivex.profile.analytics.screen.returns

import unnamed.AnalyticsKit
import unnamed.AnalyticsScreen

class ReturnScreen : AnalyticsScreen() {

    override fun getScreenName(kit: AnalyticsKit): String = "Account return orders"
}
