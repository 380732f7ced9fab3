/*
 * Tracking event for a filter reset. addScreenParams writes the event name and the category and
 * subcategory ids into the parameter map the KMTX provider passes in.
 */
package app.filter.analytics

import lib.mapper.TrackingEventBase
import analytics.dispatch.AnalyticsKit
import app.fenroza.KmtxProvider

/** The listing's filters were reset, in the given category and subcategory. */
class FilterResetEvent(
    private val categoryId: Int,
    private val subcategoryId: Long = 0,
) : TrackingEventBase() {

    override fun getEventName(kit: AnalyticsKit): String {
        // Every analytics kit gets the same name.
        return "filter_reset"
    }

    override fun addScreenParams(kit: KmtxProvider, params: MutableMap<String, Any?>) {
        params["event_name"] = getEventName(kit)
        params[CATEGORY_ID] = categoryId
        // subcategoryId defaults to 0 when none is given, so this key is written on every reset.
        params[SUBCATEGORY_ID] = subcategoryId
    }

    companion object {
        private const val CATEGORY_ID = "category_id"
        private const val SUBCATEGORY_ID = "subcategory_id"
    }
}
