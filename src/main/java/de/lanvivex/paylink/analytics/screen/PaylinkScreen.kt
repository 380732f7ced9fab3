/*
 * Reports the fixed screen name "Paylink" to analytics, for every kit.
 */
package de.lanvivex.paylink.analytics.screen

import unnamed.AnalyticsKit
import unnamed.AnalyticsScreen

class PaylinkScreen : AnalyticsScreen() {

    override fun getScreenName(kit: AnalyticsKit): String = "Paylink"
}
