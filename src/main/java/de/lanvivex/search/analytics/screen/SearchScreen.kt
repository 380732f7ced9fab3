package de.lanvivex.search.analytics.screen

import unnamed.BaseKit
import unnamed.BaseScreen

class SearchScreen() : BaseScreen() {
    /**
     * The kit is ignored, so every tracker gets the same name.
     */
    override fun screenName(kit: BaseKit) = "Search"
}
