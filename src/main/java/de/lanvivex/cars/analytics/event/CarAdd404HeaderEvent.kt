/*
 * Because the label is added after the parent's fields, the event parameters end as category
 * "Cars", action "404 add car" and label "header".
 */
package de.lanvivex.cars.analytics.event

import unnamed.EventKit

class CarAdd404HeaderEvent : CarAdd404Event() {

    override fun addEventParams(kit: EventKit, params: MutableMap<String, Any>) {
        super.addEventParams(kit, params)
        params["label"] = "header"
    }
}
