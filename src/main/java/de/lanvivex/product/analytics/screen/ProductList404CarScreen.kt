/*
 * A screen-tracking entry that reports "404 car" to every analytics kit, whichever kit asks.
 */
package de.lanvivex.product.analytics.screen

import unnamed.AnalyticsKit
import unnamed.BaseScreen

class ProductList404CarScreen : BaseScreen() {

    override fun getScreenName(kit: AnalyticsKit): String = "404 car"
}
