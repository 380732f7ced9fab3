/*
 * Records a filter being dropped. CustomEventKit gets the generic name, filter_dropping in
 * event_name, and the category id as a Long property. Other kits get the plain name
 * filter_dropping and no parameters added by this class.
 */
package de.lanvivex.product.analytics.event.filter

import de.lanvivex.tracker.event.BaseCustomEvent
import unnamed.AnalyticsKit
import unnamed.CustomEventKit
import unnamed.EventPropertiesProvider

class FilterDroppingEvent(
    val categoryId: Int
) : BaseCustomEvent(), EventPropertiesProvider {

    override fun addCustomEventParams(kit: CustomEventKit, params: MutableMap<String, Any>) {
        params["event_name"] = "filter_dropping"
    }

    override fun getEventName(kit: AnalyticsKit): String {
        return when (kit) {
            is CustomEventKit -> "CUSTOM_KMTX_EVENT"
            else -> "filter_dropping"
        }
    }

    override fun getEventProperties(kit: AnalyticsKit): MutableMap<String, Any> {
        val map = super.getEventProperties(kit)
        if (kit is CustomEventKit) {
            // Only CustomEventKit receives category_id, so a categoryId of 7 is sent as 7L.
            map["category_id"] = categoryId.toLong()
        }
        return map
    }
}
