/*
 * Analytics event for a subcategory tap inside a logical category. Custom-event kits get the name
 * subcatalogue_click and click params with the subcategory and logical-category ids. Their
 * properties map holds only the category id, as a Long. Other kits get an empty name and the
 * default properties.
 */
package de.lanvivex.categories.analytics.event.logicalcategory

import de.lanvivex.tracker.event.BaseCustomEvent
import unnamed.AnalyticsKit
import unnamed.CustomEventKit
import unnamed.PropertiesEvent

internal class LCSubcategoryClickEvent(
    private val subcategoryId: Int,
    private val categoryId: Int,
    private val logicalCategoryId: Int
) : BaseCustomEvent(), PropertiesEvent{

    override fun addCustomEventParams(kit: CustomEventKit, params: MutableMap<String, Any>){
        params["event_name"] = eventName(kit)
        params["category"] = "catalogue"
        params["action"] = "click"
        params["subcategory_id"] = subcategoryId.toString()
        // Sent as an Int, while subcategory_id above is sent as text.
        params["lc_id"] = logicalCategoryId
    }

    override fun eventName(kit: AnalyticsKit): String {
        return when (kit) {
            is CustomEventKit -> "subcatalogue_click"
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
