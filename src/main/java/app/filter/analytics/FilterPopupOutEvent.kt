/*
 * Builds the "filter_popup_out" analytics event, which has the same name for every kit and no
 * legacy variant. Kmtx screen params get the event name and subcategory id. The category id is put
 * into the map from super.getFlagMap as a Long, for Kmtx kits only.
 */
package app.filter.analytics

import lib.mapper.TrackingEventBase
import analytics.dispatch.AnalyticsKit
import app.fenroza.KmtxProvider
import kit.KitFlagMapProvider

class FilterPopupOutEvent(
    private val categoryId: Int,
    private val subcategoryId: Long
) : TrackingEventBase(), KitFlagMapProvider {

    override fun getEventName(kit: AnalyticsKit): String {
        return "filter_popup_out"
    }

    override fun addScreenParams(kit: KmtxProvider, params: MutableMap<String, Any?>) {
        params["event_name"] = getEventName(kit)
        params[SUBCATEGORY_ID] = subcategoryId
    }

    override fun getFlagMap(kit: AnalyticsKit): MutableMap<String, Any> {
        return super.getFlagMap(kit).apply {
            if (kit is KmtxProvider) {
                put(CATEGORY_ID, categoryId.toLong())
            }
        }
    }

    companion object {
        private const val SUBCATEGORY_ID = "subcategory_id"
        private const val CATEGORY_ID = "category_id"
    }
}
