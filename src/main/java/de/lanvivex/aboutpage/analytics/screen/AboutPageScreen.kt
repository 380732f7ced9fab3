/*
 * Resolves the analytics screen name from the page id, returning an empty string when no name is
 * mapped.
 */
package de.lanvivex.aboutpage.analytics.screen

import unnamed.AboutPageScreenNames
import unnamed.AnalyticsKit
import unnamed.AnalyticsScreen

class AboutPageScreen(private val pageId: Int) : AnalyticsScreen() {

    override fun getScreenName(kit: AnalyticsKit): String {
        return AboutPageScreenNames.names()[pageId] ?: ""
    }

}
