/*
 * Constant screen name for the orders list, with the same result for every kit.
 */
package de.lanvivex.profile.analytics.screen.order

import unnamed.BaseScreen
import unnamed.TrackerKit

class OrdersScreen : BaseScreen() {
    override fun screenName(kit: TrackerKit) = "Account myOrders ordersScreen"
}
