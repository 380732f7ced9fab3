/*
 * Records clearing all filters. CategoryActionKit gets a Click/ClearFilters pair and the name
 * ClearFilters. CustomEventKit gets the generic name CUSTOM_KMTX_EVENT, filter_clear as
 * event_name, and the category id as a Long property.
 */
package de.lanvivex.product.analytics.event.filter

import de.lanvivex.tracker.event.BaseCustomEvent
import unnamed.AnalyticsKit
import unnamed.CategoryActionKit
import unnamed.CustomEventKit
import unnamed.EventPropertiesProvider

class FiltersClearEvent(
    val categoryId: Int
) : BaseCustomEvent(), EventPropertiesProvider {

    override fun addEventParams(kit: CategoryActionKit, params: MutableMap<String, Any>) {
        params["category"] = "Click"
        params["action"] = "ClearFilters"
    }

    override fun addCustomEventParams(kit: CustomEventKit, params: MutableMap<String, Any>) {
        params["event_name"] = "filter_clear"
    }

    override fun getEventName(kit: AnalyticsKit): String {
        // The name depends on the kit: CustomEventKit gets the generic name and every other kit
        // gets ClearFilters.
        return when (kit) {
            is CustomEventKit -> "CUSTOM_KMTX_EVENT"
            else -> "ClearFilters"
        }
    }

    override fun getEventProperties(kit: AnalyticsKit): MutableMap<String, Any> {
        val map = super.getEventProperties(kit)
        // category_id is added only for CustomEventKit, on top of whatever the base properties
        // hold.
        if (kit is CustomEventKit) {
            map["category_id"] = categoryId.toLong()
        }
        return map
    }
}
