/*
 * Describes a filter_applied tracking event with category id, subcategory id, filter alias and
 * filter id. Its addScreenParams override writes those four values and the event name into a map
 * the caller supplies. It has no addChatParams override.
 */
package app.analytics.filter

import analytics.dispatch.AnalyticsKit
import app.fenroza.KmtxProvider
import kit.KitFlagMapProvider
import lib.mapper.TrackingEventBase

class FilterAppliedEvent(
    val categoryId: Int,
    val subcategoryId: Long,
    val filterAlias: String,
    val filterId: String
) : TrackingEventBase(), KitFlagMapProvider {

    override fun getEventName(kit: AnalyticsKit): String = "filter_applied"

    override fun addScreenParams(
        kit: KmtxProvider,
        params: MutableMap<String, Any>
    ) {
        // Each assignment replaces any value already stored under the same key.
        params["event_name"] = getEventName(kit)
        params["category_id"] = categoryId
        params["subcategory_id"] = subcategoryId
        params["filter_alias"] = filterAlias
        params["filter_id"] = filterId
    }

    companion object
}
