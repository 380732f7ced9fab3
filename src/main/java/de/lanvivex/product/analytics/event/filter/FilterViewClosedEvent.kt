/*
 * Records the filter pop-up being closed. Every kit gets CUSTOM_KMTX_EVENT as the name.
 * CustomEventKit also gets filter_popup_out as event_name and the category id as a Long property.
 */
package de.lanvivex.product.analytics.event.filter

import de.lanvivex.tracker.event.BaseCustomEvent
import unnamed.AnalyticsKit
import unnamed.CustomEventKit
import unnamed.EventPropertiesProvider

class FilterViewClosedEvent(
    val categoryId: Int
) : BaseCustomEvent(), EventPropertiesProvider {

    override fun addCustomEventParams(kit: CustomEventKit, params: MutableMap<String, Any>) {
        params["event_name"] = "filter_popup_out"
    }

    override fun getEventProperties(kit: AnalyticsKit): MutableMap<String, Any> {
        val map = super.getEventProperties(kit)
        if (kit is CustomEventKit) {
            map["category_id"] = categoryId.toLong()
        }
        return map
    }

    override fun getEventName(kit: AnalyticsKit): String {
        // There is no per-kit branch here, so non-custom kits also see the generic name.
        return "CUSTOM_KMTX_EVENT"
    }
}
