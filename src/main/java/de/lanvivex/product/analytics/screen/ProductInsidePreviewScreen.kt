/*
 * A screen-tracking entry that reports "AllData productPreview" to every analytics kit, whichever
 * kit asks.
 */
package de.lanvivex.product.analytics.screen

import unnamed.AnalyticsKit
import unnamed.BaseScreen

class ProductInsidePreviewScreen : BaseScreen() {

    override fun getScreenName(kit: AnalyticsKit): String = "AllData productPreview"
}
