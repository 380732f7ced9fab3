/*
 * Describes a filter_click tracking event that carries only category and subcategory ids. Its chat
 * and screen param overrides both write those two ids and the event name, so no filter alias or
 * filter id keys are set by this event.
 */
package app.analytics.filter

import analytics.dispatch.AnalyticsKit
import app.analytics18.FirebaseProvider
import app.fenroza.KmtxProvider
import kit.KitFlagMapProvider
import lib.mapper.TrackingEventBase

class FilterClickEvent(
    val categoryId: Int,
    val subcategoryId: Long,
) : TrackingEventBase(), KitFlagMapProvider {

    override fun getEventName(kit: AnalyticsKit): String = "filter_click"

    override fun addChatParams(
        kit: FirebaseProvider,
        params: MutableMap<String, Any>
    ) {
        // subcategoryId stays a Long when it is boxed into the map.
        params["event_name"] = getEventName(kit)
        params["category_id"] = categoryId
        params["subcategory_id"] = subcategoryId
    }

    override fun addScreenParams(
        kit: KmtxProvider,
        params: MutableMap<String, Any>
    ) {
        params["event_name"] = getEventName(kit)
        params["category_id"] = categoryId
        params["subcategory_id"] = subcategoryId
    }

    companion object
}
