/*
 * Analytics event for a logical-category tap. For custom-event kits, it adds its own name and the
 * logical-category id to the base params and reports the category id as a Long property. Other
 * kits get an empty name and the default properties.
 */
package de.lanvivex.categories.analytics.event.logicalcategory

import de.lanvivex.tracker.event.BaseCustomEvent
import unnamed.AnalyticsKit
import unnamed.CustomEventKit
import unnamed.PropertiesEvent

internal class LogicalCategoryClickEvent(
    private val categoryId: Int,
    private val logicalCategoryId: Int
) : BaseCustomEvent(), PropertiesEvent{

    override fun addCustomEventParams(kit: CustomEventKit, params: MutableMap<String, Any>){
        // Runs first, so the two keys written below overwrite any same-named entries the base
        // class puts in the map.
        super.addCustomEventParams(kit, params)

        params["event_name"] = eventName(kit)
        params["lc_id"] = logicalCategoryId
    }

    override fun eventName(kit: AnalyticsKit): String {
        return when (kit) {
            is CustomEventKit -> "logiccategory_click"
            else -> ""
        }
    }

    override fun properties(kit: AnalyticsKit): MutableMap<String, Any> {
        return when (kit) {
            is CustomEventKit -> mutableMapOf("category_id" to categoryId.toLong())
            else -> super<PropertiesEvent>.properties(kit)
        }
    }
}
