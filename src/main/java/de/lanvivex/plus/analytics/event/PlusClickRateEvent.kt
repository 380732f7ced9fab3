/*
 * Rating event for a click on rate. Its label is the name of the screen assigned before sending.
 */
package de.lanvivex.plus.analytics.event

import de.lanvivex.tracker.event.BaseCustomEvent
import unnamed.EventKit
import unnamed.AnalyticsScreen
import unnamed.TrackerKit

class PlusClickRateEvent : BaseCustomEvent() {
    /**
     * Must be assigned before addEventParams runs, or reading it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var screen: AnalyticsScreen

    override fun addEventParams(kit: EventKit, params: MutableMap<String, Any?>) {
        params["category"] = "Rating"
        params["action"] = "clickRate"
        params["label"] = screen.screenName(kit)
    }

    override fun eventName(kit: TrackerKit): String = "clickRate"

}
