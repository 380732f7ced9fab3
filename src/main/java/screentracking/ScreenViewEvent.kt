/*
 * Describes a listing-screen view for analytics: only a KmtxProvider kit gets the name
 * "screen_view"; any other kit gets an empty one.
 */
package screentracking

import analytics.dispatch.AnalyticsKit
import app.fenroza.KmtxProvider
import lib.mapper.TrackingEventBase

/** A listing screen was viewed, with the category and subcategory it shows. */
class ScreenViewEvent(private val params: CategoryScreenParams) : TrackingEventBase() {

    override fun getEventName(kit: AnalyticsKit): String =
        when (kit) {
            is KmtxProvider -> "screen_view"
            else -> ""
        }

    override fun addScreenParams(kit: KmtxProvider, params: MutableMap<String, Any?>) {
        params["event_name"] = getEventName(kit)
        // this.params is the event's CategoryScreenParams, shadowed here by the map argument.
        params["category_id"] = this.params.categoryId
        params["subcategory_id"] = this.params.subcategoryId
    }
}
