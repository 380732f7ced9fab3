/*
 * A screen-tracking entry that reports "Hazard info" to every analytics kit alike.
 */
package de.lanvivex.product.analytics.screen

import unnamed.AnalyticsKit
import unnamed.BaseScreen

class HazardInfoScreen : BaseScreen() {

    override fun getScreenName(kit: AnalyticsKit): String = "Hazard info"
}
