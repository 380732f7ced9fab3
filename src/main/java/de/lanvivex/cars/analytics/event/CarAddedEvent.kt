/*
 * Base for car-added analytics events. It holds the added car and fills default, screen, event,
 * custom-property and extra parameters from it, chosen by the kind of tracker kit. Subclasses
 * supply isAddedByKey and add or overwrite keys after calling these methods. The country code and
 * the three selector-method strings are constants that subclasses compare against or emit.
 */
package de.lanvivex.cars.analytics.event

import de.lanvivex.tracker.event.BaseCustomEvent

import unnamed.CarInfo
import unnamed.CustomEventKit
import unnamed.CustomPropertiesProvider
import unnamed.DefaultKit
import unnamed.EventKit
import unnamed.ExtraParamsProvider
import unnamed.ScreenKit
import unnamed.SocialKit
import unnamed.TrackerKit

abstract class CarAddedEvent(
        val car: CarInfo
) : BaseCustomEvent(), ExtraParamsProvider, CustomPropertiesProvider {

    /**
     * CarAddedByKeyEvent compares its country code with this value to choose between kbaMethod and
     * regNumberMethod.
     */
    val countryCode: String = "DE"

    val selectorMethod: String = "selector"
    val regNumberMethod: String = "regnumber"
    val kbaMethod: String = "kba"

    abstract val isAddedByKey: Boolean

    override fun addDefaultParams(kit: DefaultKit, params: MutableMap<String, Any>) {
        params["id"] = car.id
        // "group" and "groupId" take the model name and model id, so both pairs carry the same
        // values.
        params["group"] = car.model
        params["groupId"] = car.modelId
        params["brand"] = car.brand
        params["brandId"] = car.brandId
        params["model"] = car.model
        params["modelId"] = car.modelId
        params["added_by_key"] = isAddedByKey.toString()
    }

    override fun addScreenParams(kit: ScreenKit, params: MutableMap<String, Any>) {
        params["id"] = car.id
        params["group"] = car.model
        params["groupId"] = car.modelId
        params["brand"] = car.brand
        params["brandId"] = car.brandId
        params["model"] = car.model
        params["modelId"] = car.modelId
        params["added_by_key"] = isAddedByKey.toString()
    }

    override fun getCustomProperties(kit: TrackerKit): MutableMap<Any, Any> {
        // Starts from the interface's default map and adds to it: an EventKit gets the car id as
        // an Int under integer key 15, while a SocialKit gets it under "car_id".
        val params = super<CustomPropertiesProvider>.getCustomProperties(kit)
        when (kit) {
            is EventKit -> params[15] = car.id.toInt()
            is SocialKit -> params["car_id"] = car.id
        }
        return params
    }

    override fun addEventParams(kit: EventKit, params: MutableMap<String, Any>) {
        params["category"] = "Cars"
        params["label"] = "ID: ${car.id}"
    }

    override fun getExtraParams(kit: TrackerKit): MutableMap<String, Any> {
        // Only a CustomEventKit gets a value, car_id as a Long; every other kit gets an empty map.
        val params = HashMap<String, Any>()
        when (kit) {
            is CustomEventKit -> params["car_id"] = car.id.toLong()
        }
        return params
    }

    override fun getEventName(kit: TrackerKit) = "car_added"
}
