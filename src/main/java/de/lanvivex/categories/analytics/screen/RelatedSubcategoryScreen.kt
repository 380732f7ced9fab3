package de.lanvivex.categories.analytics.screen

import unnamed.BaseScreen
import unnamed.Kit

/**
 * Reported under its own name, apart from the regular Subcatalogue screen.
 */
class RelatedSubcategoryScreen : BaseScreen() {
    override fun screenName(kit: Kit): String {
        return "404 Subcatalogue"
    }
}
