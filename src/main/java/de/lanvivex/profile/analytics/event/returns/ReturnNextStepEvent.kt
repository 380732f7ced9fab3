/*
 * Next-step event of a return flow, named "ReturnInfo" plus a suffix. An empty suffix gives a
 * generic next-step action labelled with the order id, and any other suffix gives a suffixed
 * action. Open so the finish step can extend it.
 */
package de.lanvivex.profile.analytics.event.returns

import de.lanvivex.tracker.event.BaseCustomEvent
import unnamed.EventTrackerKit
import unnamed.TrackerKit

open class ReturnNextStepEvent : BaseCustomEvent() {

    var orderId: Long = 0

    /**
     * Must be set before getEventName or addEventParams runs, or access throws.
     */
    lateinit var stepSuffix: String

    override fun getEventName(kit: TrackerKit): String = "ReturnInfo$stepSuffix"

    override fun addEventParams(kit: EventTrackerKit, params: MutableMap<String, Any>) {
        params["category"] = "ReturnOrders"

        // Example: suffix "" gives action "ReturnInfo - NextStep" with label orderId, while suffix
        // "Address" gives "ReturnInfoAddress - Next" and no label.
        if (stepSuffix.isEmpty()) {
            params["action"] =
                "ReturnInfo - NextStep"
            params["label"] = orderId
        } else {
            params["action"] = "${getEventName(kit)} - Next"
        }
    }

}
