/*
 * Event for a Plus click. The caller's screen name is sent unchanged as the label, under the fixed
 * name "Click_Plus".
 */
package de.lanvivex.plus.analytics.event

import de.lanvivex.tracker.event.BaseCustomEvent
import unnamed.EventKit
import unnamed.TrackerKit

class PlusClickEvent(val screenName: String): BaseCustomEvent() {
    override fun addEventParams(kit: EventKit, params: MutableMap<String, Any?>) {
        params["category"] = "Plus"
        params["action"] = "Click_Plus"
        params["label"] = screenName
    }

    override fun eventName(kit: TrackerKit): String = "Click_Plus"
}
