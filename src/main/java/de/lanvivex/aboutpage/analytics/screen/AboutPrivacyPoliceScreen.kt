/*
 * Reports a fixed analytics screen name regardless of which kit asks for it.
 */
package de.lanvivex.aboutpage.analytics.screen

import unnamed.AnalyticsKit
import unnamed.AnalyticsScreen

class AboutPrivacyPoliceScreen : AnalyticsScreen() {

    override fun getScreenName(kit: AnalyticsKit): String {
        return "Account privacyPolice"
    }

}
