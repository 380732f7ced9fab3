/*
 * Describes a filter_clear tracking event. Its addChatParams and addScreenParams overrides each
 * copy the event name, category id, subcategory id, filter alias and filter id into the supplied
 * map under identical keys.
 */
package app.analytics.filter

import analytics.dispatch.AnalyticsKit
import app.analytics18.FirebaseProvider
import app.fenroza.KmtxProvider
import kit.KitFlagMapProvider
import lib.mapper.TrackingEventBase

class FilterClearEvent(
    val categoryId: Int,
    val subcategoryId: Long,
    val filterAlias: String,
    val filterId: String
) : TrackingEventBase(), KitFlagMapProvider {

    override fun getEventName(kit: AnalyticsKit): String = "filter_clear"

    override fun addChatParams(
        kit: FirebaseProvider,
        params: MutableMap<String, Any>
    ) {
        params["event_name"] = getEventName(kit)
        params["category_id"] = categoryId
        params["subcategory_id"] = subcategoryId
        params["filter_alias"] = filterAlias
        params["filter_id"] = filterId
    }

    override fun addScreenParams(
        kit: KmtxProvider,
        params: MutableMap<String, Any>
    ) {
        // A KmtxProvider is passed to getEventName, which takes an AnalyticsKit, so the provider
        // must be usable as one. The resulting name does not depend on which kit is passed.
        params["event_name"] = getEventName(kit)
        params["category_id"] = categoryId
        params["subcategory_id"] = subcategoryId
        params["filter_alias"] = filterAlias
        params["filter_id"] = filterId
    }

    companion object
}
