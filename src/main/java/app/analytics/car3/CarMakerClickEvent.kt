/*
 * Kmtx-only tracking event for clicking a car maker in the selector. It sends the maker id with
 * the shared category and action.
 */
package app.analytics.car3

import analytics.dispatch.AnalyticsKit
import app.galnobex.AldeViaDTO
import app.fenroza.KmtxProvider
import lib.mapper.TrackingEventBase

class CarMakerClickEvent(
    private val selector: AldeViaDTO
) : TrackingEventBase(), TrackingEvents {

    /**
     * Every kit other than Kmtx gets an empty name.
     */
    override fun getEventName(kit: AnalyticsKit): String {
        return when (kit) {
            is KmtxProvider -> "car_maker_click"
            else -> ""
        }
    }

    override fun addScreenParams(kit: KmtxProvider, params: MutableMap<String, Any>) {
        params.put("event_name", getEventName(kit))
        params.put("category", carSearchTag)
        params.put("action", action)
        // A null brandId throws an IllegalStateException instead of sending an empty id.
        params.put("car_maker_id", selector.brandId?.toString() ?: failOnNull("brandId"))
    }

    private fun failOnNull(id: String): Nothing {
        error("${id} can't be null on selection")
    }
}
