/*
 * Reports a click on the use-bonus control by filling only the event parameters with fixed
 * category, action and label values.
 */
package de.lanvivex.tracker.event.bonus

import de.lanvivex.tracker.event.BaseCustomEvent
import unnamed.EventKit
import unnamed.Kit

class UseBonusClickEvent : BaseCustomEvent() {
    override fun addEventParams(kit: EventKit, params: MutableMap<String, Any?>) {
        with(params) {
            put("category", "Ecommerce")
            put("action", "Bonus")
            put("label", "Click use bonus")
        }
    }

    override fun getEventName(kit: Kit): String = "UseBonusClickEvent"
}
