/*
 * Analytics event for a tap on a category, built from the category's title and id. Each hook
 * shapes the same two values for a different kind of kit. Event params get a readable label, and
 * screen params get the id and name. Custom-event kits get a catalogue click with the id as text
 * and as a Long property, and event kits get the id in custom dimension 8.
 */
package de.lanvivex.categories.analytics.event

import de.lanvivex.tracker.event.BaseCustomEvent
import unnamed.AnalyticsKit
import unnamed.AttributionKit
import unnamed.CustomDimensionsEvent
import unnamed.CustomEventKit
import unnamed.EventKit
import unnamed.PropertiesEvent
import unnamed.ScreenKit

internal class CategoryClickEvent(
    private val categoryTitle: String,
    private val categoryId: Int
) : BaseCustomEvent(), CustomDimensionsEvent, PropertiesEvent {

    override fun addEventParams(kit: EventKit, params: MutableMap<String, Any>) {
        params["category"] = "Click"
        params["action"] = "Category click"
        // For title "Wheels" and id 12, the label is "Wheels - 12".
        params["label"] = "$categoryTitle - $categoryId"
    }

    override fun addScreenParams(kit: ScreenKit, params: MutableMap<String, Any>) {
        params["id"] = categoryId
        params["name"] = categoryTitle
    }

    override fun eventName(kit: AnalyticsKit): String {
        // AttributionKit is tested first, so a kit that is both an AttributionKit and a
        // CustomEventKit gets af_ad_click.
        return when (kit) {
            is AttributionKit -> "af_ad_click"
            is CustomEventKit -> "catalogue_click"
            else -> "category_click"
        }
    }

    override fun customDimensions(kit: AnalyticsKit): MutableMap<Any, Any> {
        return super<CustomDimensionsEvent>.customDimensions(kit).also {
            if (kit is EventKit) {
                // Only EventKit instances get this entry; other kits receive the inherited map
                // unchanged.
                it[8] = categoryId
            }
        }
    }

    override fun properties(kit: AnalyticsKit): MutableMap<String, Any> {
        return super<PropertiesEvent>.properties(kit).also {
            if (kit is CustomEventKit) {
                it["category_id"] = categoryId.toLong()
            }
        }
    }

    override fun addCustomEventParams(kit: CustomEventKit, params: MutableMap<String, Any>) {
        params["event_name"] = eventName(kit)
        params["category"] = "catalogue"
        params["action"] = "click"
        params["category_id"] = categoryId.toString()
    }
}
