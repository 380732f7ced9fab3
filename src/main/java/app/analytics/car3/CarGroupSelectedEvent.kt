/*
 * Tracking event for picking a car group in the selector. It sends the group title, group id and a
 * search flag to Answers, and the maker, model and engine ids to Kmtx.
 */
package app.analytics.car3

import app.analytics17.AnswersProvider
import analytics.dispatch.AnalyticsKit
import app.galnobex.AldeViaDTO
import app.fenroza.KmtxProvider
import lib.mapper.TrackingEventBase

class CarGroupSelectedEvent(
    private val selector: AldeViaDTO,
    private val isSearched: Boolean
) : TrackingEventBase(), TrackingEvents {

    /**
     * Kmtx gets "car_engine_click", the same name CarEngineClickEvent sends, so both arrive as one
     * Kmtx event.
     */
    override fun getEventName(kit: AnalyticsKit): String {
        return when (kit) {
            is KmtxProvider -> "car_engine_click"
            else -> "car_group_selected"
        }
    }

    override fun addCartParams(kit: AnswersProvider, params: MutableMap<String, Any>) {
        // The base params go in first, so the group fields written after them replace any value
        // under the same key.
        super.addCartParams(kit, params)
        params["Group"] = selector.title
        // groupId is taken from typeId, the same value later sent to Kmtx as car_engine_id.
        params.put("groupId", selector.typeId?.toString() ?: failOnNull("typeId"))
        params.put("from_search", isSearched.toString())
    }

    override fun addScreenParams(kit: KmtxProvider, params: MutableMap<String, Any>) {
        params.put("event_name", getEventName(kit))
        params.put("category", carSearchTag)
        params.put("action", action)
        // The ids are checked in the order brandId, modelId, typeId. The first null one throws.
        params.put("car_maker_id", selector.brandId?.toString() ?: failOnNull("brandId"))
        params.put("car_model_id", selector.modelId?.toString() ?: failOnNull("modelId"))
        params.put("car_engine_id", selector.typeId?.toString() ?: failOnNull("typeId"))
    }

    private fun failOnNull(id: String): Nothing {
        error("${id} can't be null on selection")
    }
}
