/*
 * Reports a not-found subcatalogue view; its event params match the car variant's, so only the
 * custom event name "404_subcatalogue_view" tells the two apart.
 */
package de.lanvivex.tracker.event.notfound

import unnamed.CategoryEventKit
import unnamed.KmtxKit

public class Subcatalogue404Event(value: List<String>) : Base404Event(value) {

    override fun addEventParams(kit: CategoryEventKit, params: MutableMap<String, Any?>) {
        super.addEventParams(kit, params)
        params["action"] = "Catalogue"
    }

    override fun addCustomEventParams(kit: KmtxKit, params: MutableMap<String, Any?>) {
        params["event_name"] = "404_subcatalogue_view"
    }
}
