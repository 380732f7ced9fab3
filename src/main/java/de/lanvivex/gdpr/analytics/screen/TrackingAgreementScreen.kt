/*
 * Analytics screen that reports the fixed name GDPR popup for any kit passed in.
 */
package de.lanvivex.gdpr.analytics.screen

import unnamed.AnalyticsKit
import unnamed.AnalyticsScreen

internal class TrackingAgreementScreen() : AnalyticsScreen() {

    override fun getScreenName(kit: AnalyticsKit): String {
        return "GDPR popup"
    }

}
