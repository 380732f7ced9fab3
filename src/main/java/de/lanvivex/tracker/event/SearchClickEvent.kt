/*
 * Tracks a catalogue click for custom-event kits, whose event name comes from the action; other
 * kits get an empty name.
 */
package de.lanvivex.tracker.event

import unnamed.CatalogueClickAction
import unnamed.CategoryClickAction
import unnamed.CustomEventKit
import unnamed.SubcategoryClickAction
import unnamed.TrackingKit

class SearchClickEvent(private val action: CatalogueClickAction) : BaseCustomEvent() {

    override fun addCustomEventParams(kit: CustomEventKit, params: MutableMap<String, Any?>) {
        // The kit here is a custom-event kit, so this is always action.eventName.
        params["event_name"] = getEventName(kit)
        params["category"] = "catalogue"
        params["action"] = "click"

        // Category clicks add one id and subcategory clicks add both ids as strings; any other
        // action type adds no ids.
        when (action) {
            is CategoryClickAction -> {
                params["category_id"] = action.categoryId.toString()
            }

            is SubcategoryClickAction -> {
                params["category_id"] = action.categoryId.toString()
                params["subcategory_id"] = action.subcategoryId.toString()
            }
        }
    }

    override fun getEventName(kit: TrackingKit): String {
        return if (kit is CustomEventKit) {
            action.eventName
        } else {
            ""
        }
    }
}
