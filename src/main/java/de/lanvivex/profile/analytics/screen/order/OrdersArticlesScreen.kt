/*
 * Constant screen name for the reorder articles view within my orders.
 */
package de.lanvivex.profile.analytics.screen.order

import unnamed.BaseScreen
import unnamed.TrackerKit

class OrdersArticlesScreen : BaseScreen() {
    override fun screenName(kit: TrackerKit) = "Account myOrders reorder"
}
