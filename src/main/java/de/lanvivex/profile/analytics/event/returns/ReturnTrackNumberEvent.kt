/*
 * Track-number action in the return order info flow. Built on ReturnEvent with order 0 and an
 * empty carrier, it adds a fixed category and action to the inherited "0 - " label.
 */
package de.lanvivex.profile.analytics.event.returns

import unnamed.EventTrackerKit
import unnamed.TrackerKit

class ReturnTrackNumberEvent protected constructor() : ReturnEvent(0L, "") {

    override fun getEventName(kit: TrackerKit): String =
        "ReturnOrderInfo TrackNumber"

    override fun addEventParams(kit: EventTrackerKit, params: MutableMap<String, Any>) {
        super.addEventParams(kit, params)
        params["category"] = "ReturnOrders"
        params["action"] =
            "ReturnOrderInfo - TrackNumber"
    }

}
