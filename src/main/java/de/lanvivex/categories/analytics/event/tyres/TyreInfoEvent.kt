/*
 * Defines the tyre selector info button event with a fixed category, action and event name,
 * carrying no data of its own.
 */
package de.lanvivex.categories.analytics.event.tyres

import de.lanvivex.tracker.event.BaseCustomEvent
import unnamed.EventKit
import unnamed.Kit

class TyreInfoEvent: BaseCustomEvent() {

    override fun addEventParams(kit: EventKit, params: MutableMap<String, Any>) {
        params["category"] = "Tyres"
        params["action"] = "Info button"
    }

    override fun eventName(kit: Kit): String {
        return "TyresInfo"
    }
}
