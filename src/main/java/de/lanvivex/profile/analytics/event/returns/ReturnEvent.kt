/*
 * Base return event named "ReturnOrders" for one order and carrier; screen kits get both as
 * separate params and event kits get them joined in a label. Open so subclasses can rename it and
 * add params.
 */
package de.lanvivex.profile.analytics.event.returns

import de.lanvivex.tracker.event.BaseCustomEvent
import unnamed.EventTrackerKit
import unnamed.ScreenTrackerKit
import unnamed.TrackerKit

open class ReturnEvent(private val orderId: Long, private val carrier: String) : BaseCustomEvent() {

    override fun getEventName(kit: TrackerKit): String = "ReturnOrders"

    override fun addScreenParams(kit: ScreenTrackerKit, params: MutableMap<String, Any>) {
        params["OrderId"] = orderId
        params["Carrier"] = carrier
    }

    override fun addEventParams(kit: EventTrackerKit, params: MutableMap<String, Any>) {
        // For order 42 and carrier "abc" the label is "42 - abc".
        params["label"] = "${orderId} - ${carrier}"
    }
}
