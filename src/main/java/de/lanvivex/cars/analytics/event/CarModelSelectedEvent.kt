/*
 * Builds the analytics payload sent when the user picks a car model, keyed on the model instead of
 * the group. The default and screen maps get the model title, modelId and from_search. The
 * category/action map uses the title as its label. The custom map carries only the brand and model
 * ids. Kmtx kits get CUSTOM_KMTX_EVENT and all others get car_model_selected.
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

class CarModelSelectedEvent(
    private val aldeViaDTO: CarSelectorDto,
    private val fromSearch: Boolean
) : BaseCustomEvent(), KmtxEvent {

    override fun addDefaultParams(analytic: DefaultParamsKit, params: MutableMap<String, Any>) {
        // The base params are written first, so Model, modelId and from_search overwrite any
        // same-named keys it set.
        super.addDefaultParams(analytic, params)
        params["Model"] = aldeViaDTO.title
        params["modelId"] = aldeViaDTO.modelId?.toString() ?: fail("modelId")
        params["from_search"] = fromSearch.toString()

    }

    override fun addScreenParams(analytic: ScreenParamsKit, params: MutableMap<String, Any>) {
        params["Model"] = aldeViaDTO.title
        params["modelId"] = aldeViaDTO.modelId?.toString() ?: fail("modelId")
        params["from_search"] = fromSearch.toString()
    }

    override fun addEventParams(analytic: CategoryActionKit, params: MutableMap<String, Any>) {
        params["category"] = "Cars"
        params["action"] = "Car model selected"
        params["label"] = aldeViaDTO.title
    }

    override fun addCustomEventParams(analytic: KmtxKit, params: MutableMap<String, Any>) {
        // This payload has no car_engine_id, so a null typeId does not throw here. Only brandId
        // and modelId are required.
        params["event_name"] = "car_model_click"
        params["category"] = getCategory()
        params["action"] = getAction()
        params["car_maker_id"] = aldeViaDTO.brandId?.toString() ?: fail("brandId")
        params["car_model_id"] = aldeViaDTO.modelId?.toString() ?: fail("modelId")
    }

    private fun fail(fieldName: String): Nothing =
        throw IllegalStateException("$fieldName can't be null on selection")

    override fun getEventName(analytic: AnalyticsKit): String =
        if (analytic is KmtxKit) """CUSTOM_KMTX_EVENT""" else EVENT_NAME

    companion object {
        private const val EVENT_NAME = "car_model_selected"
    }
}
