/*
 * A screen-tracking entry that reports the name "Product" to every analytics kit alike.
 */
package de.lanvivex.product.analytics.screen

import unnamed.AnalyticsKit
import unnamed.BaseScreen

class ProductInsideScreen : BaseScreen() {

    override fun getScreenName(kit: AnalyticsKit): String = "Product"
}
