/*
 * Builds a SafeOrder click event whose action string is composed from the chosen Action suffix and
 * whose label comes from the supplied EventLabel.
 */
package de.lanvivex.aboutpage.analytics.event

import de.lanvivex.tracker.event.BaseCustomEvent
import unnamed.AnalyticsKit
import unnamed.CategoryEventKit
import unnamed.EventLabel

class SafeOrderEvent(private val label: EventLabel, private val action: Action) : BaseCustomEvent() {

    override fun addEventParams(kit: CategoryEventKit, params: MutableMap<String, Any>) {
        params["category"] = "Click"
        // For example Action.CLICK_MORE yields the action SafeOrder_click_more.
        params["action"] = "SafeOrder_${action.analyticsNameSuffix}"
        params["label"] = label.asString()
    }

    override fun getEventName(kit: AnalyticsKit): String {
        // The event name is the same for every kit and every action.
        return "SafeOrder"
    }

    enum class Action(val analyticsNameSuffix: String) {
        CLICK_ON("click_on"),
        CLICK_OFF("click_off"),
        SUCCESS("success"),
        CLICK_MORE("click_more"),
        CLOSE_MORE("close_more")
    }

    companion object
}
