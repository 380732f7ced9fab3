/*
 * Records the filter pop-up opening. CustomEventKit gets the generic name, filter_popup_open as
 * event_name, and the category id as a Long property, while other kits get the name OpenFilters.
 */
package de.lanvivex.product.analytics.event.filter

import de.lanvivex.tracker.event.BaseCustomEvent
import unnamed.AnalyticsKit
import unnamed.CustomEventKit
import unnamed.EventPropertiesProvider

class FiltersOpenEvent(
    val categoryId: Int
) : BaseCustomEvent(), EventPropertiesProvider {

    override fun addCustomEventParams(kit: CustomEventKit, params: MutableMap<String, Any>) {
        params["event_name"] = "filter_popup_open"
    }

    override fun getEventName(kit: AnalyticsKit): String {
        return when (kit) {
            is CustomEventKit -> "CUSTOM_KMTX_EVENT"
            else -> "OpenFilters"
        }
    }

    override fun getEventProperties(kit: AnalyticsKit): MutableMap<String, Any> {
        val map = super.getEventProperties(kit)
        // Other kits receive the base properties without category_id.
        if (kit is CustomEventKit) {
            map["category_id"] = categoryId.toLong()
        }
        return map
    }
}
