/*
 * Tracks opening an order in the return flow, sending the order id as an OrderId screen param and
 * as the label of a fixed ReturnOrders event.
 */
package de.lanvivex.profile.analytics.event.returns

import de.lanvivex.tracker.event.BaseCustomEvent
import unnamed.EventTrackerKit
import unnamed.ScreenTrackerKit
import unnamed.TrackerKit

class ReturnOrderEvent : BaseCustomEvent() {

    /**
     * Defaults to 0 and is read only when params are built, so it must be assigned before the
     * event is tracked.
     */
    var orderId: Long = 0

    override fun getEventName(kit: TrackerKit): String = "ReturnOrders Order"

    override fun addScreenParams(kit: ScreenTrackerKit, params: MutableMap<String, Any>) {
        // The base implementation runs first, so keys set here replace same-named ones.
        super.addScreenParams(kit, params)
        params["OrderId"] = orderId
    }

    override fun addEventParams(kit: EventTrackerKit, params: MutableMap<String, Any>) {
        super.addEventParams(kit, params)
        params["category"] = "ReturnOrders"
        params["action"] = "ReturnOrders - Order"
        params["label"] = orderId
    }
}
