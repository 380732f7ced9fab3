/*
 * Names this analytics screen ReturnOrderInfo, the same for every kit passed in.
 */
package de.lanvivex.profile.analytics.screen.returns

import unnamed.AnalyticsKit
import unnamed.AnalyticsScreen

class ReturnOrderInfoScreen : AnalyticsScreen() {

    override fun getScreenName(kit: AnalyticsKit): String = "ReturnOrderInfo"
}
