/*
 * Sends one filter_apply custom event for a batch of applied filters, under the generic name
 * CUSTOM_KMTX_EVENT with the real name carried in event_name.
 */
package de.lanvivex.product.analytics.event.filter

import de.lanvivex.tracker.event.BaseCustomEvent
import unnamed.AnalyticsKit
import unnamed.CustomEventKit
import unnamed.FilterEventItem

class FilterAppliedListEvent(
    val filterEventList: ArrayList<FilterEventItem>,
    val categoryId: Int,
) : BaseCustomEvent() {

    override fun addCustomEventParams(kit: CustomEventKit, params: MutableMap<String, Any>) {
        params["event_name"] = "filter_apply"
        // Aliases and ids are joined with ";" in list order, so items with aliases "brand" and
        // "size" give "brand;size", and positions in filter_alias and filter_id match.
        params["filter_alias"] = filterEventList.joinToString(";") { it.alias }
        params["filter_id"] = filterEventList.joinToString(";") { it.id }
        // This class sends category_id as a String, while the other filter events send it as a
        // Long.
        params["category_id"] = categoryId.toString()
    }

    override fun getEventName(kit: AnalyticsKit): String {
        return "CUSTOM_KMTX_EVENT"
    }
}
