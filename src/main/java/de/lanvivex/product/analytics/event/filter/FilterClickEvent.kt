/*
 * Records opening the filters. CategoryActionKit gets a Click/OpenFilters pair. CustomEventKit
 * gets the generic name CUSTOM_KMTX_EVENT, the real name filter_click in event_name, and the
 * category id as an event property.
 */
package de.lanvivex.product.analytics.event.filter

import de.lanvivex.tracker.event.BaseCustomEvent
import unnamed.AnalyticsKit
import unnamed.CategoryActionKit
import unnamed.CustomEventKit
import unnamed.EventPropertiesProvider

class FilterClickEvent(
    val categoryId: Int
) : BaseCustomEvent(), EventPropertiesProvider {

    override fun addEventParams(kit: CategoryActionKit, params: MutableMap<String, Any>) {
        params["category"] = "Click"
        params["action"] = "OpenFilters"
    }

    override fun addCustomEventParams(kit: CustomEventKit, params: MutableMap<String, Any>) {
        params["event_name"] = "filter_click"
    }

    override fun getEventName(kit: AnalyticsKit): String {
        // Kits other than CustomEventKit see the readable name OpenFilters Click.
        return when (kit) {
            is CustomEventKit -> "CUSTOM_KMTX_EVENT"
            else -> "OpenFilters Click"
        }
    }

    override fun getEventProperties(kit: AnalyticsKit): MutableMap<String, Any> {
        val map = super.getEventProperties(kit)
        if (kit is CustomEventKit) {
            // The id is widened to Long, so category 42 is sent as 42L. Other kits get only the
            // base properties.
            map["category_id"] = categoryId.toLong()
        }
        return map
    }
}
