/*
 * Tracks an order-status view. It sends the order id and percent separately in the screen params
 * and joined in the event label.
 */
package de.lanvivex.profile.analytics.screen.order

import de.lanvivex.tracker.event.BaseCustomEvent
import unnamed.CategoryEventKit
import unnamed.NamedEventKit
import unnamed.TrackerKit

class OrderStatusEvent(
    val orderId: Long,
    val percent: String
) : BaseCustomEvent() {
    override fun eventName(kit: TrackerKit) = "OrderStatus"

    override fun addScreenParams(kit: NamedEventKit, params: MutableMap<String, Any>) {
        params["OrderId"] = orderId
        params["Percent"] = percent
    }

    override fun addEventParams(kit: CategoryEventKit, params: MutableMap<String, Any>) {
        params["category"] = "MyProfile"
        params["action"] = "MyOrders - OrderStatus"
        // Both values go through a string template, so orderId 17 and percent "50" give "17 - 50".
        params["label"] = "$orderId - $percent"
    }
}
