/*
 * Reports the fixed screen name mainBanner to every analytics kit.
 */
package de.lanvivex.base.analytics.screen

import unnamed.AnalyticsKit
import unnamed.AnalyticsScreen

class PromotionScreen : AnalyticsScreen() {

    override fun getScreenName(kit: AnalyticsKit): String {
        return "mainBanner"
    }
}
