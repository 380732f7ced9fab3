/*
 * Names the wishlist screen for analytics; the when has only an else branch, so every kit gets the
 * same name.
 */
package de.lanvivex.wishlist.analytics.screen

import unnamed.AnalyticsKit
import unnamed.BaseScreen

class WishlistScreen : BaseScreen() {

    override fun getScreenName(kit: AnalyticsKit) = when (kit) {
        else -> "Wishlist"
    }

}
