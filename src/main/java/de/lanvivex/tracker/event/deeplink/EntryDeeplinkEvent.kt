/*
 * Reports an entry through a deeplink with fixed event parameters; the one action value also
 * serves as the event name, so changing it changes both.
 */
package de.lanvivex.tracker.event.deeplink

import de.lanvivex.tracker.event.BaseCustomEvent
import unnamed.EventKit
import unnamed.Kit

class EntryDeeplinkEvent : BaseCustomEvent() {
    private val action = "Deeplink"
    override fun addEventParams(kit: EventKit, params: MutableMap<String, Any?>) {
        params.put("category","Click")
        params.put("label","deeplink")
        params.put("action",action)//Click/Deeplink
    }

    override fun getEventName(kit: Kit): String = action
}
