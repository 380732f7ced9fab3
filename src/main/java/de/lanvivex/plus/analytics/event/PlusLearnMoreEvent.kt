/*
 * Event for a "Learn more" tap in Plus. The integer position is sent as the label, under one name
 * for every kit.
 */
package de.lanvivex.plus.analytics.event

import de.lanvivex.tracker.event.BaseCustomEvent
import unnamed.EventKit
import unnamed.TrackerKit

class PlusLearnMoreEvent(val position: Int): BaseCustomEvent() {
    override fun addEventParams(kit: EventKit, params: MutableMap<String, Any?>) {
        params["category"] = "Plus"
        params["action"] = "Learn_more"
        params["label"] = position
    }

    override fun eventName(kit: TrackerKit): String = "Learn_more"
}
