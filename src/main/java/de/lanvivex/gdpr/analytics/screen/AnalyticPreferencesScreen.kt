/*
 * Analytics screen that reports the fixed name Tracking Tools for any kit passed in.
 */
package de.lanvivex.gdpr.analytics.screen

import unnamed.AnalyticsKit
import unnamed.AnalyticsScreen

internal class AnalyticPreferencesScreen() : AnalyticsScreen() {

    override fun getScreenName(kit: AnalyticsKit): String {
        return "Tracking Tools"
    }
}
