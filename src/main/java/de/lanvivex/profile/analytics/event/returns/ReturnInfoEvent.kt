/*
 * Tracks the return orders info screen, attaching the optional screen's kit-specific name as a
 * screen param and as the label of a fixed ReturnOrders event.
 */
package de.lanvivex.profile.analytics.event.returns

import de.lanvivex.tracker.event.BaseCustomEvent
import unnamed.EventTrackerKit
import unnamed.ScreenTrackerKit
import unnamed.ScreenType
import unnamed.TrackerKit

class ReturnInfoEvent : BaseCustomEvent() {

    /**
     * Optional; when null, both the screen param and the label hold the text "null", because
     * toString is called on the null result.
     */
    var screen: ScreenType? = null

    override fun getEventName(kit: TrackerKit): String = "ReturnOrders Info"

    override fun addScreenParams(kit: ScreenTrackerKit, params: MutableMap<String, Any>) {
        // The base implementation runs first, so keys set here replace any same-named keys it put
        // in the map.
        super.addScreenParams(kit, params)
        params["screen"] = screen?.nameFor(kit).toString()
    }

    override fun addEventParams(kit: EventTrackerKit, params: MutableMap<String, Any>) {
        super.addEventParams(kit, params)
        params["category"] = "ReturnOrders"
        params["action"] = "ReturnOrders - Order"
        params["label"] = screen?.nameFor(kit).toString()
    }
}
