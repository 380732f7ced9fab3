/*
 * A screen-tracking entry that reports "Listing analog" to every analytics kit, whichever kit
 * asks.
 */
package de.lanvivex.product.analytics.screen

import unnamed.AnalyticsKit
import unnamed.BaseScreen

class SimilarPartsScreen : BaseScreen() {

    override fun getScreenName(kit: AnalyticsKit): String = "Listing analog"
}
