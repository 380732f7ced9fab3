/*
 * Tracking event for picking a car model in the selector. It sends the model title, model id and a
 * search flag to Answers, and the maker and model ids to Kmtx.
 */
package app.analytics.car3

import app.analytics17.AnswersProvider
import analytics.dispatch.AnalyticsKit
import app.galnobex.AldeViaDTO
import app.fenroza.KmtxProvider
import lib.mapper.TrackingEventBase

class CarModelSelectedEvent(
    private val selector: AldeViaDTO,
    private val isSearched: Boolean
) : TrackingEventBase(), TrackingEvents {

    /**
     * Kmtx gets "car_model_click"; other kits get "car_model_selected".
     */
    override fun getEventName(kit: AnalyticsKit): String {
        return when (kit) {
            is KmtxProvider -> "car_model_click"
            else -> "car_model_selected"
        }
    }

    override fun addCartParams(kit: AnswersProvider, params: MutableMap<String, Any>) {
        // The base params are written before the model fields, so a later put on the same key
        // wins.
        super.addCartParams(kit, params)
        params["Model"] = selector.title
        params.put("modelId", selector.modelId?.toString() ?: failOnNull("modelId"))
        params.put("from_search", isSearched.toString())
    }

    override fun addScreenParams(kit: KmtxProvider, params: MutableMap<String, Any>) {
        params.put("event_name", getEventName(kit))
        params.put("category", carSearchTag)
        params.put("action", action)
        // brandId is checked before modelId, so if both are null the error names brandId.
        params.put("car_maker_id", selector.brandId?.toString() ?: failOnNull("brandId"))
        params.put("car_model_id", selector.modelId?.toString() ?: failOnNull("modelId"))
    }

    /**
     * Returning Nothing lets the call follow ?: while the expression type stays String.
     */
    private fun failOnNull(id: String): Nothing {
        error("${id} can't be null on selection")
    }
}
