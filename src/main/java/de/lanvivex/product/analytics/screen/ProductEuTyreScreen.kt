/*
 * A screen-tracking entry that reports "Product parameter tyreLabel" to every analytics kit alike.
 */
package de.lanvivex.product.analytics.screen

import unnamed.AnalyticsKit
import unnamed.BaseScreen

class ProductEuTyreScreen : BaseScreen() {

    override fun getScreenName(kit: AnalyticsKit): String = "Product parameter tyreLabel"
}
