/*
 * Tracks a reorder of one order. The id goes as a Long under OrderId in the screen params and as
 * the event label, alongside a fixed category and action.
 */
package de.lanvivex.profile.analytics.screen.order

import de.lanvivex.tracker.event.BaseCustomEvent
import unnamed.CategoryEventKit
import unnamed.NamedEventKit
import unnamed.TrackerKit

class ReordenEvent(
    val orderId: Long
) : BaseCustomEvent() {

    override fun eventName(kit: TrackerKit) = "Reorder"
    override fun addScreenParams(kit: NamedEventKit, params: MutableMap<String, Any>) {
        params["OrderId"] = orderId
    }

    override fun addEventParams(kit: CategoryEventKit, params: MutableMap<String, Any>) {
        params["category"] = "MyProfile"
        params["action"] = "OrdersScreen - Reorder"
        params["label"] = orderId
    }
}
