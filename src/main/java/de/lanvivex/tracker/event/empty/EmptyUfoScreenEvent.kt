/*
 * Reports an application error screen as a click event whose label comes from the given event
 * type; it does not use the empty-result base and has its own name.
 */
package de.lanvivex.tracker.event.empty

import de.lanvivex.tracker.event.BaseCustomEvent
import unnamed.EventKit
import unnamed.EventType
import unnamed.Kit

class EmptyUfoScreenEvent(val eventType: EventType) : BaseCustomEvent() {
    override fun addEventParams(kit: EventKit, params: MutableMap<String, Any?>) {
        params["category"] = "Click"
        params["action"] = "ErrorApp"
        params["label"] = eventType.getEventLabel()
    }


    override fun getEventName(kit: Kit): String = "ErrorApplication"
}
