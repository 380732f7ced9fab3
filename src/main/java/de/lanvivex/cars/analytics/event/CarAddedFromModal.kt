/*
 * Car-added event sent from a modal. It keeps the parent's label "ID: <id>", replaces the category
 * with "Selector_new_popup" and sets the action from fromSelector.
 */
package de.lanvivex.cars.analytics.event

import unnamed.CarInfo
import unnamed.EventKit
import unnamed.TrackerKit

class CarAddedFromModal(
        car: CarInfo,
        private val fromSelector: Boolean
) : CarAddedEvent(car) {

    override var isAddedByKey: Boolean = false

    override fun getEventName(kit: TrackerKit) = "CAR_ADDED_FROM_MODAL"

    override fun addEventParams(kit: EventKit, params: MutableMap<String, Any>) {
        super.addEventParams(kit, params)
        params["category"] = "Selector_new_popup"
        // When fromSelector is true the action is "kba"; when it is false the action is
        // "selector".
        params["action"] = if (fromSelector) {
            kbaMethod
        } else {
            selectorMethod
        }
    }
}
