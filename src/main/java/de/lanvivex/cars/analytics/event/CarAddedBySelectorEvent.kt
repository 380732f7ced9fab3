/*
 * Car-added event for a car picked in the selector. On top of the shared car fields, it records
 * manufacturerTop as is_manufacturer_top in the screen parameters and tags social events with
 * action "car". In custom-event parameters it reports selectorMethod ("selector") as the selector
 * method. Each parameter override calls super before adding its own keys.
 */
package de.lanvivex.cars.analytics.event

import unnamed.CarInfo
import unnamed.CustomEventKit
import unnamed.DefaultKit
import unnamed.EventKit
import unnamed.ScreenKit
import unnamed.SocialKit
import unnamed.TrackerKit

class CarAddedBySelectorEvent(
        car: CarInfo,
        private val manufacturerTop: Boolean
) : CarAddedEvent(car) {

    /**
     * Because this is false, the default and screen parameters carry added_by_key = "false".
     */
    override var isAddedByKey: Boolean = false

    override fun addDefaultParams(kit: DefaultKit, params: MutableMap<String, Any>) {
        super.addDefaultParams(kit, params)
        params["id"] = car.id
        params["group"] = car.model
        params["groupId"] = car.modelId
        params["brand"] = car.brand
        params["brandId"] = car.brandId
        params["model"] = car.model
        params["modelId"] = car.modelId
        params["added_by_key"] = isAddedByKey.toString()
    }

    override fun addScreenParams(kit: ScreenKit, params: MutableMap<String, Any>) {
        super.addScreenParams(kit, params)
        // The Boolean is stored as the string "true" or "false".
        params["is_manufacturer_top"] = manufacturerTop.toString()
    }

    override fun addSocialParams(kit: SocialKit, params: MutableMap<String, Any>) {
        super.addSocialParams(kit, params)
        params["car_id"] = car.id
        params["event_action"] = "car"
    }

    /**
     * Keeps the parent's category "Cars" and label "ID: <id>" and adds only the action.
     */
    override fun addEventParams(kit: EventKit, params: MutableMap<String, Any>) {
        super.addEventParams(kit, params)
        params["action"] = "Car added by selector"
    }

    override fun addCustomEventParams(kit: CustomEventKit, params: MutableMap<String, Any>) {
        super.addCustomEventParams(kit, params)
        params["selector_method"] = selectorMethod
        params["event_name"] = "car_add"
    }

    /**
     * Any kit other than SocialKit and CustomEventKit falls through to the parent's name,
     * "car_added".
     */
    override fun getEventName(kit: TrackerKit) = when (kit) {
        is SocialKit -> "selector_new"
        is CustomEventKit -> "CUSTOM_KMTX_EVENT"
        else -> super.getEventName(kit)
    }
}
