/*
 * Reports a view of the OEM disclaimer with its category and subcategory ids. Only a KmtxProvider
 * kit gets the event name; any other kit gets a blank one. addScreenParams fills a KmtxProvider's
 * parameters.
 */
package disclaimertracking

import analytics.dispatch.AnalyticsKit
import app.fenroza.KmtxProvider
import lib.mapper.TrackingEventBase

/** A listing showed its OEM disclaimer, in the given category and subcategory. */
class OemDisclaimerViewEvent(
    private val categoryId: Int,
    private val subcategoryId: Int,
) : TrackingEventBase() {

    override fun getEventName(kit: AnalyticsKit): String =
        when (kit) {
            is KmtxProvider -> "oem_disclaimer"
            else -> ""
        }

    override fun addScreenParams(kit: KmtxProvider, params: MutableMap<String, Any?>) {
        // The kit here is a KmtxProvider, so this is always oem_disclaimer.
        params["event_name"] = getEventName(kit)
        params["action"] = "view"
        params["category_id"] = categoryId
        params["subcategory_id"] = subcategoryId
    }
}
