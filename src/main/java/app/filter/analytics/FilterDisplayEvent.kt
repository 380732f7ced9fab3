/*
 * Builds the "filter_display" analytics event from the listed filters. It takes no category id and
 * supplies no flag map.
 */
package app.filter.analytics

import lib.mapper.TrackingEventBase
import analytics.dispatch.AnalyticsKit
import app.fenroza.KmtxProvider
import de.lanvivex.domain.tyres.data.filters.FiltersUi

class FilterDisplayEvent(
    private val filters: List<FiltersUi>,
    private val subcategoryId: Long = 0,
) : TrackingEventBase() {

    override fun getEventName(kit: AnalyticsKit): String {
        return "filter_display"
    }

    override fun addScreenParams(kit: KmtxProvider, params: MutableMap<String, Any?>) {
        params["event_name"] = getEventName(kit)
        params[FILTER_ALIAS] = filters.joinToString(";") { it.alias }
        // All choices of all filters are flattened, so this string can hold more entries than the
        // alias string. For example, one filter with choices 205 and 215 gives "205;215".
        params[FILTER_ID] =
            filters.flatMap { it.choices }.joinToString(";") { it.value }
        params[SUBCATEGORY_ID] = this.subcategoryId
    }

    companion object {
        private const val FILTER_ALIAS = "filter_alias"
        private const val FILTER_ID = "filter_id"
        private const val SUBCATEGORY_ID = "subcategory_id"
    }
}
