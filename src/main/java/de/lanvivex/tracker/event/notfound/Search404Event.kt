/*
 * Reports a not-found search, marking searches made with a car through the action text; its custom
 * event name is "404_search_view".
 */
package de.lanvivex.tracker.event.notfound

import unnamed.CategoryEventKit
import unnamed.KmtxKit

public class Search404Event(
    value: List<String>,
    val withCar: Boolean
) : Base404Event(value) {

    override fun addEventParams(kit: CategoryEventKit, params: MutableMap<String, Any?>) {
        super.addEventParams(kit, params)
        // withCar true gives "Search with car", and false gives "Search".
        params["action"] = if (withCar) "Search with car" else "Search"
    }

    override fun addCustomEventParams(kit: KmtxKit, params: MutableMap<String, Any?>) {
        params["event_name"] = "404_search_view"
    }
}
