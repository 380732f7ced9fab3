/*
 * Return-or-replace action in the return order info flow. Built on ReturnEvent with order 0 and an
 * empty carrier, it adds a fixed category and action on top of the inherited "0 - " label.
 */
package de.lanvivex.profile.analytics.event.returns

import unnamed.EventTrackerKit
import unnamed.TrackerKit

class ReturnOrReplaceEvent protected constructor() : ReturnEvent(0L, "") {

    override fun getEventName(kit: TrackerKit): String =
        "ReturnOrderInfo ReturnOrReplace"

    override fun addEventParams(kit: EventTrackerKit, params: MutableMap<String, Any>) {
        super.addEventParams(kit, params)
        params["category"] = "ReturnOrders"
        params["action"] =
            "ReturnOrderInfo - ReturnOrReplace"
    }

}
