/*
 * Reports a click on bonus info by filling only the event parameters with fixed category, action
 * and label values; no other parameter hook is overridden here.
 */
package de.lanvivex.tracker.event.bonus

import de.lanvivex.tracker.event.BaseCustomEvent
import unnamed.EventKit
import unnamed.Kit

class BonusInfoClickEvent : BaseCustomEvent() {
    override fun addEventParams(kit: EventKit, params: MutableMap<String, Any?>) {
        with(params) {
            put("category", "Ecommerce")
            put("action", "Bonus")
            put("label", "Info")
        }
    }

    override fun getEventName(kit: Kit): String = "BonusInfoClickEvent"
}
