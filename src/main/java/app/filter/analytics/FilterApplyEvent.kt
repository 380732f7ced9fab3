/*
 * Builds the "filter_apply" analytics event, which has the same name for every kit. Kmtx screen
 * params carry the chosen filters and the subcategory id, which defaults to 0. The category id
 * goes into the flag map as a Long for Kmtx kits only.
 */
package app.filter.analytics

import lib.mapper.TrackingEventBase
import analytics.dispatch.AnalyticsKit
import app.fenroza.KmtxProvider
import kit.KitFlagMapProvider

class FilterApplyEvent(
    private val filterEventList: List<FilterEventModel>,
    private val categoryId: Int,
    private val subcategoryId: Long = 0,
) : TrackingEventBase(), KitFlagMapProvider {

    override fun getEventName(kit: AnalyticsKit): String {
        return "filter_apply"
    }

    override fun addScreenParams(kit: KmtxProvider, params: MutableMap<String, Any?>) {
        params["event_name"] = getEventName(kit)
        // Both strings follow list order, so positions match: [(size,205),(season,winter)] gives
        // "size;season" and "205;winter". An empty list gives two empty strings.
        params[FILTER_ALIAS] = filterEventList.joinToString(";") { it.alias }
        params[FILTER_ID] = filterEventList.joinToString(";") { it.value }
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
        private const val FILTER_ALIAS = "filter_alias"
        private const val FILTER_ID = "filter_id"
        private const val SUBCATEGORY_ID = "subcategory_id"
        private const val CATEGORY_ID = "category_id"
    }
}
