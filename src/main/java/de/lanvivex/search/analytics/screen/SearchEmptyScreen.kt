/*
 * Reports the screen name "404 search", whatever analytics kit asks.
 */
package de.lanvivex.search.analytics.screen

import analytics.dispatch.AnalyticsKit
import unnamed.BaseScreen

class SearchEmptyScreen() : BaseScreen() {
    override fun getScreenName(kit: AnalyticsKit): String {
        return "404 search"
    }
}
