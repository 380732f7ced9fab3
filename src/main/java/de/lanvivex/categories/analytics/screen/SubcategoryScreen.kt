/*
 * Names the subcatalogue screen with a constant string regardless of the kit.
 */
package de.lanvivex.categories.analytics.screen

import unnamed.BaseScreen
import analytics.dispatch.AnalyticsKit

class SubcategoryScreen : BaseScreen() {
    override fun getScreenName(kit: AnalyticsKit): String {
        return "Subcatalogue"
    }
}
