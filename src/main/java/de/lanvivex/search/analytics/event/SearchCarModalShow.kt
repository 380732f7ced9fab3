/*
 * Records the display of the car selector pop-up as a custom event, adding category
 * "Selector_pop-up" and action "view" for event kits.
 */
package de.lanvivex.search.analytics.event

import de.lanvivex.tracker.event.BaseCustomEvent
import unnamed.BaseKit
import unnamed.EventKit

class SearchCarModalShow() : BaseCustomEvent() {
    override fun eventName(kit: BaseKit) = "search_car_selector_shown"
    override fun addEventParams(kit: EventKit, params: MutableMap<String, Any?>) {
        params["category"] = "Selector_pop-up"
        params["action"] = "view"
    }
}
