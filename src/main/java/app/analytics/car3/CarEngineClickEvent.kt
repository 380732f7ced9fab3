/*
 * Kmtx-only tracking event for clicking an engine in the car selector. It sends the maker, model
 * and engine ids together with the shared category and action.
 */
package app.analytics.car3

import analytics.dispatch.AnalyticsKit
import app.galnobex.AldeViaDTO
import app.fenroza.KmtxProvider
import lib.mapper.TrackingEventBase

class CarEngineClickEvent(
    private val selector: AldeViaDTO
) : TrackingEventBase(), TrackingEvents {

    /**
     * Only Kmtx gets a name; every other kit gets an empty string.
     */
    override fun getEventName(kit: AnalyticsKit): String {
        return when (kit) {
            is KmtxProvider -> "car_engine_click"
            else -> ""
        }
    }

    override fun addScreenParams(kit: KmtxProvider, params: MutableMap<String, Any>) {
        params.put("event_name", getEventName(kit))
        params.put("category", carSearchTag)
        params.put("action", action)
        // All three ids must be set. The first null one throws an IllegalStateException that names
        // the field, for example "modelId can't be null on selection".
        params.put("car_maker_id", selector.brandId?.toString() ?: failOnNull("brandId"))
        params.put("car_model_id", selector.modelId?.toString() ?: failOnNull("modelId"))
        params.put("car_engine_id", selector.typeId?.toString() ?: failOnNull("typeId"))
    }

    private fun failOnNull(id: String): Nothing {
        error("${id} can't be null on selection")
    }
}
