/*
 * Names a product listing screen by its category, the same way for every kit.
 */
package de.lanvivex.product.analytics.screen

import unnamed.AnalyticsKit
import unnamed.BaseScreen

class ProductListScreen(val categoryId: Int) : BaseScreen() {

    /**
     * Category 9 gives "Listing tyres"; any other id gives "Listing".
     */
    override fun getScreenName(kit: AnalyticsKit): String =
        if (categoryId == TYRES_CATEGORY_ID) "Listing tyres" else "Listing"

    private companion object {
        const val TYRES_CATEGORY_ID = 9
    }
}
