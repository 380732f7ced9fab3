/*
 * Reports a logical group click to Firebase under the name catalogue_click; every other kit gets
 * an empty name.
 */
package app.analytics.catalogue

import analytics.dispatch.AnalyticsKit
import app.analytics18.FirebaseProvider
import lib.mapper.TrackingEventBase

/**
 * Fired when a logical group is clicked
 */
class LogicalGroupEvent(private val categoryId: Int, private val subcategoryId: Int) : TrackingEventBase() {

    override fun getEventName(kit: AnalyticsKit) =
        when (kit) {
            is FirebaseProvider -> "catalogue_click"
            else -> ""
        }

    override fun addChatParams(kit: FirebaseProvider, params: MutableMap<String, Any>) {
        params["event_action"] = "logical_group"
        // Joins both ids with a percent sign; category 5 and subcategory 12 give "5%12".
        params["category_id"] = "${categoryId}%${subcategoryId}"
    }
}
