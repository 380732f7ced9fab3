/*
 * Constant screen name for order history, and the kit argument is ignored.
 */
package de.lanvivex.profile.analytics.screen.order

import unnamed.BaseScreen
import unnamed.TrackerKit

class OrdersHistoryScreen : BaseScreen() {
    override fun screenName(kit: TrackerKit) = "Account myOrders"
}
