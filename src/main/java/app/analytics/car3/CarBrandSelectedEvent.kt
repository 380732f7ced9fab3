/*
 * Tracking event for picking a car brand in the selector. It sends the brand title, brand id and a
 * search flag to Answers, and the maker id with the shared category and action to Kmtx.
 */
package app.analytics.car3

import app.analytics17.AnswersProvider
import analytics.dispatch.AnalyticsKit
import app.galnobex.AldeViaDTO
import app.fenroza.KmtxProvider
import lib.mapper.TrackingEventBase

class CarBrandSelectedEvent(
    private val selector: AldeViaDTO,
    private val isSearched: Boolean
) : TrackingEventBase(), TrackingEvents {

    override fun getEventName(kit: AnalyticsKit): String {
        return when (kit) {
            is KmtxProvider -> "car_maker_click"
            else -> "car_brand_selected"
        }
    }

    override fun addCartParams(kit: AnswersProvider, params: MutableMap<String, Any>) {
        params["Brand"] = selector.title
        // A null brandId makes failOnNull throw an IllegalStateException while the params are
        // being filled, so no brand params go out without an id.
        params.put("brandId", selector.brandId?.toString() ?: failOnNull("brandId"))
        // isSearched is sent as the string "true" or "false".
        params.put("from_search", isSearched.toString())
    }

    override fun addScreenParams(kit: KmtxProvider, params: MutableMap<String, Any>) {
        params.put("event_name", getEventName(kit))
        params.put("category", carSearchTag)
        params.put("action", action)
        params.put("car_maker_id", selector.brandId?.toString() ?: failOnNull("brandId"))
    }

    /**
     * The return type Nothing lets the call sit on the right of ?: while the whole expression
     * stays a String.
     */
    fun failOnNull(id: String): Nothing {
        error("${id} can't be null on selection")
    }
}
