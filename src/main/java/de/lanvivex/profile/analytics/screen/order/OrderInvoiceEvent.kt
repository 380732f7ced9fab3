/*
 * Tracks an invoice request for one order. The order id is the only variable, and it is sent as a
 * Long under OrderId in the screen params and as the event label.
 */
package de.lanvivex.profile.analytics.screen.order

import de.lanvivex.tracker.event.BaseCustomEvent
import unnamed.CategoryEventKit
import unnamed.NamedEventKit
import unnamed.TrackerKit

class OrderInvoiceEvent(
    val orderId: Long
) : BaseCustomEvent() {

    override fun eventName(kit: TrackerKit) = "Invoice"
    override fun addScreenParams(kit: NamedEventKit, params: MutableMap<String, Any>) {
        params["OrderId"] = orderId
    }

    override fun addEventParams(kit: CategoryEventKit, params: MutableMap<String, Any>) {
        params["category"] = "MyProfile"
        params["action"] = "OrdersScreen - Invoice"
        params["label"] = orderId
    }
}
