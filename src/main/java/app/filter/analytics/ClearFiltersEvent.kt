/*
 * Builds a filter-clearing analytics event. Kmtx screen params get the event name and subcategory
 * id. The category id goes into the map from super.getFlagMap instead, widened to Long, and only
 * for Kmtx kits.
 */
package app.filter.analytics

import lib.mapper.TrackingEventBase
import analytics.dispatch.AnalyticsKit
import app.fenroza.KmtxProvider
import kit.KitFlagMapProvider

class ClearFiltersEvent(
    private val categoryId: Int,
    private val subcategoryId: Long
) : TrackingEventBase(), KitFlagMapProvider {

    // Kits other than Kmtx still receive the legacy event name.
    override fun getEventName(kit: AnalyticsKit): String {
        return if (kit is KmtxProvider) "filter_clear" else "ClearFilters"
    }

    override fun addScreenParams(kit: KmtxProvider, params: MutableMap<String, Any?>) {
        // This method receives a Kmtx kit, so the stored name is always "filter_clear".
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
