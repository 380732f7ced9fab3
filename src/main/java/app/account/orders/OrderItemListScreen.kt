/*
 * Gives the order item list screen one analytics name, whatever kit asks for it.
 */
package app.account.orders

import analytics.dispatch.AnalyticsKit
import app.screen.ScreenInfo2

class OrderItemListScreen : ScreenInfo2() {
    override fun getName(kit: AnalyticsKit): String {
        return "Account myOrders Item list"
    }
}
