/*
 * Reports that a car was removed, drawing on both the Car object and a separate carId. The default
 * and screen maps carry the car's names and ids. The category/action map uses the group id as its
 * label. carId goes into the custom attributes for CategoryActionKit and AttributesKit, and into
 * the kit params for KmtxKit only. Every kit receives the same car_removed name.
 */
package de.lanvivex.cars.analytics.event

import de.lanvivex.tracker.event.BaseCustomEvent
import unnamed.AnalyticsKit
import unnamed.AttributesKit
import unnamed.Car
import unnamed.CategoryActionKit
import unnamed.CustomAttributesEvent
import unnamed.DefaultParamsKit
import unnamed.KitParamsEvent
import unnamed.KmtxKit
import unnamed.ScreenParamsKit

class CarRemovedEvent(
    private val car: Car,
    private val carId: Long
) : BaseCustomEvent(), KitParamsEvent, CustomAttributesEvent {

    override fun addDefaultParams(analytic: DefaultParamsKit, params: MutableMap<String, Any>) {
        // The base params are added first, and the car fields written after them take precedence
        // on matching keys.
        super.addDefaultParams(analytic, params)
        params["id"] = car.id
        params["group"] = car.group
        params["groupId"] = car.groupId
        params["brand"] = car.brand
        params["brandId"] = car.brandId
        params["model"] = car.group
        params["modelId"] = car.groupId
    }

    override fun addScreenParams(analytic: ScreenParamsKit, params: MutableMap<String, Any>) {
        params["id"] = car.id
        params["group"] = car.group
        params["groupId"] = car.groupId
        params["brand"] = car.brand
        params["brandId"] = car.brandId
        params["model"] = car.group
        params["modelId"] = car.groupId
    }

    override fun getCustomAttributes(analytics: AnalyticsKit): MutableMap<Any, Any> {
        val params = super<CustomAttributesEvent>.getCustomAttributes(analytics)
        // Branches are tried in order, so a kit that is both CategoryActionKit and AttributesKit
        // only gets key 15. carId stays a Long here, unlike CarSelectFinishedEvent. Because the
        // map takes Any keys, Int and String keys can sit side by side.
        when (analytics) {
            is CategoryActionKit -> params.put(ULE_CAR_ID, carId)
            is AttributesKit -> params.put(BRAZE_CAR_ID, carId)
            else -> {}
        }
        return params
    }

    override fun addEventParams(analytic: CategoryActionKit, params: MutableMap<String, Any>) {
        params["category"] = "Cars"
        params["action"] = "Car removed"
        // The label is the group id, not a title.
        params["label"] = car.groupId
    }

    override fun getKitParams(analytics: AnalyticsKit): MutableMap<String, Any> {
        // This starts from an empty map, not from base params, so any kit other than KmtxKit gets
        // an empty map.
        val params = hashMapOf<String, Any>()
        when (analytics) {
            is KmtxKit -> params.put("car_id", carId)
            else -> {}
        }
        return params
    }

    override fun getEventName(analytics: AnalyticsKit): String =
        EVENT_NAME

    companion object {
        private const val ULE_CAR_ID = 15
        private const val BRAZE_CAR_ID = "car_id"
        private const val EVENT_NAME = "car_removed"
    }
}
