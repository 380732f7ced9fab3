/*
 * Reports the cart as the screen named "Basket", whatever analytics kit asks.
 */
package de.lanvivex.cart.analytics.screen

import unnamed.AnalyticsKit
import unnamed.AnalyticsScreen

internal class CartScreen: AnalyticsScreen() {
    override fun getScreenName(kit: AnalyticsKit): String = "Basket"
}
