package de.lanvivex.search.analytics.screen

import unnamed.BaseKit
import unnamed.BaseScreen

class SearchEmptyScreen() : BaseScreen() {
    /**
     * The kit is ignored, so every tracker sees this fixed name.
     */
    override fun screenName(kit: BaseKit): String {
        return "404 search"
    }
}
