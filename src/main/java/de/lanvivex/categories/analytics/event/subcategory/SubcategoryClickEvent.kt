/*
 * Describes a subcategory tap and shapes its data per kit: screen kits get id and name, event kits
 * get category, action, label and two numeric object keys, and custom event kits get a
 * string-keyed set plus the category id. The event name also depends on the kit, and the custom
 * params reuse it as event_name. The class is open, so subclasses may override these hooks.
 */
package de.lanvivex.categories.analytics.event.subcategory

import de.lanvivex.tracker.event.BaseCustomEvent
import unnamed.AppsFlyerKit
import unnamed.CustomEventKit
import unnamed.EventKit
import unnamed.Kit
import unnamed.ObjectParamsProvider
import unnamed.ScreenKit
import unnamed.StringParamsProvider

open class SubcategoryClickEvent(
        val subcategoryName: String,
        val subcategoryId: Int,
        val categoryId: Int
) : BaseCustomEvent(), ObjectParamsProvider, StringParamsProvider {

    override fun addScreenParams(kit: ScreenKit, params: MutableMap<String, Any>) {
        params["id"] = subcategoryId
        params["name"] = subcategoryName
    }

    override fun objectParams(kit: Kit): MutableMap<Any, Any> {
        return super.objectParams(kit).also {
            if (kit is EventKit) {
                // numeric keys: 8 = category id, 9 = subcategory id
                it[8] = categoryId
                it[9] = subcategoryId
            }
        }
    }

    override fun addEventParams(kit: EventKit, params: MutableMap<String, Any>) {
        params["category"] = "Click"
        params["action"] = "Subcategory click"
        // With name Tyres, subcategory 12 and category 3 the label reads "Tyres - 12%3".
        params["label"] = "$subcategoryName - $subcategoryId%$categoryId"
    }

    override fun addCustomEventParams(kit: CustomEventKit, params: MutableMap<String, Any>) {
        params["event_name"] = eventName(kit)
        params["category"] = "catalogue"
        params["action"] = "click"
        params["subcategory_id"] = subcategoryId.toString()
    }

    override fun eventName(kit: Kit): String {
        return when(kit) {
            is AppsFlyerKit -> "af_ad_click"
            is CustomEventKit -> "subcatalogue_click"
            else -> "subcategory_click"
        }
    }

    override fun stringParams(kit: Kit): MutableMap<String, Any> {
        return super.stringParams(kit).also {
            if(kit is CustomEventKit) {
                // Sent as a Long here, while subcategory_id goes out as a String.
                it["category_id"] = categoryId.toLong()
            }
        }
    }
}
