/*
 * Car-added event for a car found by key. It adds the key and car count to the default and screen
 * parameters and tags social events with action "kba". For custom events it picks the selector
 * method from the country code. Each parameter override calls super first, so keys set here
 * overwrite the parent's, such as action and label.
 */
package de.lanvivex.cars.analytics.event

import unnamed.CarInfo
import unnamed.CustomEventKit
import unnamed.DefaultKit
import unnamed.EventKit
import unnamed.ScreenKit
import unnamed.SocialKit
import unnamed.TrackerKit

class CarAddedByKeyEvent(
        car: CarInfo,
        private val key: String,
        private val countryCode2: String,
        private val carsCount: Int = 1
) : CarAddedEvent(car) {

    override var isAddedByKey: Boolean = true

    override fun addDefaultParams(kit: DefaultKit, params: MutableMap<String, Any>) {
        super.addDefaultParams(kit, params)
        params["key"] = key
        // carsCount defaults to 1 and is stored as a string, so 3 becomes "3".
        params["carsCount"] = carsCount.toString()
    }

    override fun addScreenParams(kit: ScreenKit, params: MutableMap<String, Any>) {
        super.addScreenParams(kit, params)
        params["key"] = key
        params["carsCount"] = carsCount.toString()
    }

    override fun addSocialParams(kit: SocialKit, params: MutableMap<String, Any>) {
        super.addSocialParams(kit, params)
        params["car_id"] = car.id
        params["event_action"] = "kba"
    }

    override fun addEventParams(kit: EventKit, params: MutableMap<String, Any>) {
        super.addEventParams(kit, params)
        params["action"] = "Car added by key"
        params["label"] = key
    }

    override fun addCustomEventParams(kit: CustomEventKit, params: MutableMap<String, Any>) {
        super.addCustomEventParams(kit, params)
        // Only an exact, case-sensitive match with the parent's "DE" gives "kba"; "AT" or "de"
        // gives "regnumber".
        params["selector_method"] = if (countryCode2 == countryCode) {
            kbaMethod
        } else {
            regNumberMethod
        }
        params["event_name"] = "car_add"
    }

    /**
     * Kits are checked in this order: a SocialKit gets "selector_new", a CustomEventKit gets
     * "CUSTOM_KMTX_EVENT", and any other kit, EventKit included, gets "car_added".
     */
    override fun getEventName(kit: TrackerKit) = when (kit) {
        is SocialKit -> "selector_new"
        is CustomEventKit -> "CUSTOM_KMTX_EVENT"
        else -> "car_added"
    }
}
