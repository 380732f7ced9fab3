/*
 * Analytics event for choosing a car brand. It writes the brand name, id and fromSearch flag into
 * default and screen parameters, and a fixed category and action plus the name into event
 * parameters. Custom-event parameters get a category, an action and the maker id. The brand id is
 * required: every place it is read throws through failOnNull if it is null.
 */
package de.lanvivex.cars.analytics.event

import de.lanvivex.tracker.event.BaseCustomEvent

import unnamed.CarSelectorDto
import unnamed.CategoryActionProvider
import unnamed.CustomEventKit
import unnamed.DefaultKit
import unnamed.EventKit
import unnamed.ScreenKit
import unnamed.TrackerKit

class CarBrandSelectedEvent(
        private val aldeViaDTO: CarSelectorDto,
        private val fromSearch: Boolean
) : BaseCustomEvent(), CategoryActionProvider {

    override fun addDefaultParams(kit: DefaultKit, params: MutableMap<String, Any>) {
        params["Brand"] = aldeViaDTO.name
        // The id is stored through toString, so the map holds a string rather than the raw id.
        params["brandId"] = aldeViaDTO.id?.toString()
                ?: failOnNull("brandId")
        params["from_search"] = fromSearch.toString()
    }

    override fun addScreenParams(kit: ScreenKit, params: MutableMap<String, Any>) {
        params["Brand"] = aldeViaDTO.name
        params["brandId"] = aldeViaDTO.id?.toString()
                ?: failOnNull("brandId")
        params["from_search"] = fromSearch.toString()
    }

    override fun addEventParams(kit: EventKit, params: MutableMap<String, Any>) {
        params["category"] = "Cars"
        params["action"] = "Car brand selected"
        params["label"] = aldeViaDTO.name
    }

    override fun addCustomEventParams(kit: CustomEventKit, params: MutableMap<String, Any>) {
        params["event_name"] = "car_maker_click"
        params["category"] = getCategory()
        params["action"] = getAction()
        // Category and action come from CategoryActionProvider; only the maker id is taken from
        // the selected brand.
        params["car_maker_id"] = aldeViaDTO.id?.toString()
                ?: failOnNull("brandId")
    }

    /**
     * A CustomEventKit gets "CUSTOM_KMTX_EVENT"; every other kit gets "car_brand_selected".
     */
    override fun getEventName(kit: TrackerKit) = when (kit) {
        is CustomEventKit -> "CUSTOM_KMTX_EVENT"
        else -> "car_brand_selected"
    }

    /**
     * error throws IllegalStateException with a message such as "brandId can't be null on
     * selection"; the Nothing return type lets the call sit on the right of the elvis operator.
     */
    fun failOnNull(property: String): Nothing = error("$property can't be null on selection")
}
