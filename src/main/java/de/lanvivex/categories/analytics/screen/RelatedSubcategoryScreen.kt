/*
 * Returns one fixed screen name for every analytics kit, ignoring the kit argument.
 */
package de.lanvivex.categories.analytics.screen

import unnamed.BaseScreen
import analytics.dispatch.AnalyticsKit

class RelatedSubcategoryScreen : BaseScreen() {
    override fun getScreenName(kit: AnalyticsKit): String {
        return "404 Subcatalogue"
    }
}
