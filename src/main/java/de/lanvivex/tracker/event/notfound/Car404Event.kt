/*
 * Reports a not-found car view by adding action "Catalogue" to the base category and label, with
 * "404_car_view" as its custom event name.
 */
package de.lanvivex.tracker.event.notfound

import unnamed.CategoryEventKit
import unnamed.KmtxKit

public class Car404Event(value: List<String>) : Base404Event(value) {

    override fun addEventParams(kit: CategoryEventKit, params: MutableMap<String, Any?>) {
        super.addEventParams(kit, params)
        params["action"] = "Catalogue"
    }

    override fun addCustomEventParams(kit: KmtxKit, params: MutableMap<String, Any?>) {
        params["event_name"] = "404_car_view"
    }
}
