/*
 * Builds the analytics payload sent when the user picks a car group, filling a separate parameter
 * map for each kind of analytics kit. The default and screen maps get the group title, the type id
 * as groupId, and from_search as a string. The custom map gets the brand, model and type ids. Kmtx
 * kits get the generic CUSTOM_KMTX_EVENT name and every other kit gets car_group_selected.
 */
package de.lanvivex.cars.analytics.event

import de.lanvivex.tracker.event.BaseCustomEvent
import unnamed.AnalyticsKit
import unnamed.CarSelectorDto
import unnamed.CategoryActionKit
import unnamed.DefaultParamsKit
import unnamed.KmtxEvent
import unnamed.KmtxKit
import unnamed.ScreenParamsKit

class CarGroupSelectedEvent(
    private val aldeViaDTO: CarSelectorDto,
    private val fromSearch: Boolean
) : BaseCustomEvent(), KmtxEvent {

    override fun addDefaultParams(analytic: DefaultParamsKit, params: MutableMap<String, Any>) {
        super.addDefaultParams(analytic, params)
        params["Group"] = aldeViaDTO.title
        // groupId is read from typeId, not from a separate group field. A null goes to fail, so
        // the map never receives a null value.
        params["groupId"] = aldeViaDTO.typeId?.toString() ?: fail("typeId")
        params["from_search"] = fromSearch.toString()
    }

    override fun addScreenParams(analytic: ScreenParamsKit, params: MutableMap<String, Any>) {
        params["Group"] = aldeViaDTO.title
        params["groupId"] = aldeViaDTO.typeId?.toString() ?: fail("typeId")
        params["from_search"] = fromSearch.toString()
    }

    override fun addEventParams(analytic: CategoryActionKit, params: MutableMap<String, Any>) {
        params["category"] = "Cars"
        params["action"] = "Car group selected"
        params["label"] = aldeViaDTO.title
    }

    override fun addCustomEventParams(analytic: KmtxKit, params: MutableMap<String, Any>) {
        params["event_name"] = "car_engine_click"
        params["category"] = getCategory()
        params["action"] = getAction()
        // Keys written earlier stay in the map when fail throws. For example, a null modelId
        // leaves event_name, category, action and car_maker_id already set.
        params["car_maker_id"] = aldeViaDTO.brandId?.toString() ?: fail("brandId")
        params["car_model_id"] = aldeViaDTO.modelId?.toString() ?: fail("modelId")
        params["car_engine_id"] = aldeViaDTO.typeId?.toString() ?: fail("typeId")
    }

    /**
     * Returning Nothing lets fail sit on the right of the elvis operator while the whole
     * expression still types as String.
     */
    private fun fail(fieldName: String): Nothing =
        throw IllegalStateException("$fieldName can't be null on selection")

    override fun getEventName(analytic: AnalyticsKit): String =
        if (analytic is KmtxKit) """CUSTOM_KMTX_EVENT""" else EVENT_NAME

    companion object {
        private const val EVENT_NAME = "car_group_selected"
    }
}
