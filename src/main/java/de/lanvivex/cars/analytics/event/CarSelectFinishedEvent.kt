/*
 * Reports the end of car selection from the chosen maker, model and motor titles plus the
 * resulting carId. The category/action map uses the maker title as the action and joins the model
 * and motor titles as the label. carId goes into the custom attributes and, for KmtxKit, into the
 * kit params.
 */
package de.lanvivex.cars.analytics.event

import de.lanvivex.tracker.event.BaseCustomEvent
import unnamed.AnalyticsKit
import unnamed.AttributesKit
import unnamed.CategoryActionKit
import unnamed.CustomAttributesEvent
import unnamed.KitParamsEvent
import unnamed.KmtxKit

class CarSelectFinishedEvent(
    private val makerTitle: String,
    private val modelTitle: String,
    private val motorTitle: String,
    private val carId: Long
) : BaseCustomEvent(), KitParamsEvent, CustomAttributesEvent {

    override fun getCustomAttributes(analytics: AnalyticsKit): MutableMap<Any, Any> {
        val params = super<CustomAttributesEvent>.getCustomAttributes(analytics)
        // For key 15, carId is narrowed with toInt, which keeps only the low 32 bits: 4294967297
        // becomes 1. The BRAZE_CAR_ID key keeps the full Long.
        when(analytics) {
            is CategoryActionKit -> params.put(ULE_CAR_ID, carId.toInt())
            is AttributesKit -> params.put(BRAZE_CAR_ID, carId)
            else -> {}
        }
        return params
    }

    override fun addEventParams(analytic: CategoryActionKit, params: MutableMap<String, Any>) {
        params["category"] = "Selector cars"
        params["action"] = makerTitle
        // For example, a modelTitle of A and a motorTitle of B give the label "A - B".
        params["label"] = "$modelTitle - $motorTitle"
    }

    override fun getKitParams(analytics: AnalyticsKit): MutableMap<String, Any> {
        // Unlike CarRemovedEvent, this starts from buildParams, so car_id is added on top of
        // whatever that returns.
        val params = super.buildParams(analytics)
        when(analytics) {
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
        /**
         * The event name is the same string as the category used in addEventParams.
         */
        private const val EVENT_NAME = "Selector cars"
    }
}
