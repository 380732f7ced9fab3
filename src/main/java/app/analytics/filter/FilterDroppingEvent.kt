/*
 * Describes a filter_dropping tracking event with category and subcategory ids. addChatParams and
 * addScreenParams each put the event name and both ids into the given map. Subcategory is written
 * before category, which matters only if the map keeps insertion order.
 */
package app.analytics.filter

import analytics.dispatch.AnalyticsKit
import app.analytics18.FirebaseProvider
import app.fenroza.KmtxProvider
import kit.KitFlagMapProvider
import lib.mapper.TrackingEventBase

class FilterDroppingEvent(
    val categoryId: Int,
    val subcategoryId: Long,
) : TrackingEventBase(), KitFlagMapProvider {

    override fun getEventName(kit: AnalyticsKit): String = "filter_dropping"

    override fun addChatParams(
        kit: FirebaseProvider,
        params: MutableMap<String, Any>
    ) {
        // The name comes from getEventName and does not depend on the kit.
        params["event_name"] = getEventName(kit)
        params["subcategory_id"] = subcategoryId
        params["category_id"] = categoryId
    }

    override fun addScreenParams(
        kit: KmtxProvider,
        params: MutableMap<String, Any>
    ) {
        params["event_name"] = getEventName(kit)
        params["subcategory_id"] = subcategoryId
        params["category_id"] = categoryId
    }

    companion object
}
