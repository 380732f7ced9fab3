/*
 * Event for tapping the car-maker search. For custom-event kits it writes its own name,
 * "car_maker_search", as event_name, along with the category and action from
 * CategoryActionProvider.
 */
package de.lanvivex.cars.analytics.event

import de.lanvivex.tracker.event.BaseCustomEvent

import unnamed.CategoryActionProvider
import unnamed.CustomEventKit
import unnamed.TrackerKit

class CarBrandTapSearchEvent : BaseCustomEvent(), CategoryActionProvider {

    override fun getEventName(kit: TrackerKit) = "car_maker_search"

    override fun addCustomEventParams(kit: CustomEventKit, params: MutableMap<String, Any>) {
        // Reuses getEventName, so event_name always equals the reported name.
        params["event_name"] = getEventName(kit)
        params["category"] = getCategory()
        params["action"] = getAction()
    }
}
