/*
 * Reports the fixed screen name Account about to every analytics kit.
 */
package de.lanvivex.aboutpage.analytics.screen

import unnamed.AnalyticsKit
import unnamed.AnalyticsScreen

class AboutScreen : AnalyticsScreen() {

    override fun getScreenName(kit: AnalyticsKit): String {
        return "Account about"
    }

}
