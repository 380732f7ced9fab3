/*
 * Names the search screen "Search" for every analytics kit.
 */
package de.lanvivex.search.analytics.screen

import analytics.dispatch.AnalyticsKit
import unnamed.BaseScreen

class SearchScreen() : BaseScreen() {
    override fun getScreenName(kit: AnalyticsKit) = "Search"
}
