/*
 * Tracks applying a return-status filter. Because returnStatusId is a mutable field, it must be
 * assigned before parameters are built, or 0 is reported.
 */
package de.lanvivex.profile.analytics.screen.order

import de.lanvivex.tracker.event.BaseCustomEvent
import unnamed.CategoryEventKit
import unnamed.NamedEventKit
import unnamed.TrackerKit

class OrdersReturnFilterEvent : BaseCustomEvent() {

    var returnStatusId: Long = 0

    override fun eventName(kit: TrackerKit): String = "ReturnFilter Apply"

    override fun addScreenParams(kit: NamedEventKit, params: MutableMap<String, Any>) {
        // Parent parameters come first, so the keys written afterwards replace any same-named
        // entries.
        super.addScreenParams(kit, params)
        params["Id return status"] = returnStatusId
    }

    override fun addEventParams(kit: CategoryEventKit, params: MutableMap<String, Any>) {
        super.addEventParams(kit, params)
        params["category"] = "ReturnOrders"
        params["action"] = "ReturnFilter - Apply"
        params["label"] = returnStatusId
    }
}
