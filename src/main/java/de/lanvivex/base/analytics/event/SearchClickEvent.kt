/*
 * Builds a catalogue click event from a SearchAction. Only a CustomParamsKit gets real content:
 * the action's name as event name, plus ids and category fields.
 */
package de.lanvivex.base.analytics.event

import unnamed.AnalyticsEvent
import unnamed.CategoryAction
import unnamed.CustomParamsKit
import unnamed.ScreenKit
import unnamed.SearchAction
import unnamed.SubcategoryAction

class SearchClickEvent(private val action: SearchAction) : AnalyticsEvent {

    /**
     * Other kits get an empty event name and only the inherited parameters.
     */
    override fun eventName(k: ScreenKit) = when(k) {
        is CustomParamsKit -> action.actionName
        else -> ""
    }

    override fun buildParams(k: ScreenKit): MutableMap<String, Any> {
        val params = super.buildParams(k)

        when(k) {
            is CustomParamsKit -> {
                // The ids are stored as strings.
                params["car_id"] = action.carId.toString()
                params["client_id"] = action.clientId.toString()
                params["event_name"] = this.eventName(k)
                params["category"] = "catalogue"
                params["action"] = "click"
                // A CategoryAction adds category_id, and a SubcategoryAction adds both category_id
                // and subcategory_id; any other action adds neither.
                when (action) {
                    is CategoryAction -> params["category_id"] = action.categoryId.toString()
                    is SubcategoryAction -> {
                        params["category_id"] = action.categoryId.toString()
                        params["subcategory_id"] = action.subcategoryId.toString()
                    }
                }
            }
        }
        return params
    }
}
