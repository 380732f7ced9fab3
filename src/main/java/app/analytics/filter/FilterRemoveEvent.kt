/*
 * Describes a filter_remove tracking event with category id, subcategory id, filter alias and
 * filter id. Only addChatParams writes these values, together with the event name, into a map the
 * caller supplies; it has no addScreenParams override.
 */
package app.analytics.filter

import analytics.dispatch.AnalyticsKit
import app.analytics18.FirebaseProvider
import kit.KitFlagMapProvider
import lib.mapper.TrackingEventBase

class FilterRemoveEvent(
    val categoryId: Int,
    val subcategoryId: Long,
    val filterAlias: String,
    val filterId: String
) : TrackingEventBase(), KitFlagMapProvider {

    override fun getEventName(kit: AnalyticsKit): String = "filter_remove"

    override fun addChatParams(
        kit: FirebaseProvider,
        params: MutableMap<String, Any>
    ) {
        // Keys that are already present are replaced.
        params["event_name"] = getEventName(kit)
        params["category_id"] = categoryId
        params["subcategory_id"] = subcategoryId
        params["filter_alias"] = filterAlias
        params["filter_id"] = filterId
    }

    companion object
}
