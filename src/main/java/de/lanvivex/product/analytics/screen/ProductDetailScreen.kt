/*
 * A screen-tracking entry that reports "productDetail" to every analytics kit, ignoring the kit.
 */
package de.lanvivex.product.analytics.screen

import unnamed.AnalyticsKit
import unnamed.BaseScreen

class ProductDetailScreen : BaseScreen() {

    override fun getScreenName(kit: AnalyticsKit): String = "productDetail"
}
