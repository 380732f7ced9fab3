/*
 * Brand-selection event sent from a modal. It puts the brand id into custom properties for an
 * EventKit, and a fixed category and action into event parameters. Custom-event parameters get the
 * maker id plus the provider's category and action. A null brand id throws through failOnNull
 * wherever it is read.
 */
package de.lanvivex.cars.analytics.event

import de.lanvivex.tracker.event.BaseCustomEvent

import unnamed.CarSelectorDto
import unnamed.CategoryActionProvider
import unnamed.CustomEventKit
import unnamed.CustomPropertiesProvider
import unnamed.EventKit
import unnamed.TrackerKit

class CarBrandSelectedFromModalEvent(
        private val aldeViaDto: CarSelectorDto
) : BaseCustomEvent(), CustomPropertiesProvider, CategoryActionProvider {

    override fun getCustomProperties(kit: TrackerKit): MutableMap<Any, Any> {
        val params = super<CustomPropertiesProvider>.getCustomProperties(kit)
        when (kit) {
            is EventKit -> params[15] = aldeViaDto.id
                    ?: failOnNull("brandId")
        }
        return params
    }

    override fun addEventParams(kit: EventKit, params: MutableMap<String, Any>) {
        params["category"] = "Selector_pop-up"
        params["action"] = "Car brand selected"
    }

    override fun addCustomEventParams(kit: CustomEventKit, params: MutableMap<String, Any>) {
        params["event_name"] = "car_maker_click"
        params["category"] = getCategory()
        params["action"] = getAction()
        params["car_maker_id"] = aldeViaDto.id?.toString()
                ?: failOnNull("brandId")
    }

    /**
     * Names are chosen in this order; a kit that is neither a CustomEventKit nor an EventKit gets
     * an empty name.
     */
    override fun getEventName(kit: TrackerKit) = when (kit) {
        is CustomEventKit -> "CUSTOM_KMTX_EVENT"
        is EventKit -> "CAR_BRAND_SELECTED_FROM_MODAL_EVENT"
        else -> ""
    }

    fun failOnNull(property: String): Nothing = error("$property can't be null on selection")
}
