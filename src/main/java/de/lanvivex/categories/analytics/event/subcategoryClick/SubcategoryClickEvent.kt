/*
 * Analytics event for a tap on a catalogue subcategory, shaping its parameters and name per
 * analytics kit. Google Analytics gets a combined label, the internal kit gets ids as strings plus
 * its own event name, and any other kit gets the raw id and name. getIdParams adds the category
 * and subcategory ids to the base id map under numeric keys. The class is open, so a subclass can
 * reuse this branching and then change the result.
 */
package de.lanvivex.categories.analytics.event.subcategoryClick

import unnamed.AnalyticsEvent
import unnamed.AppsFlyerKit
import unnamed.GoogleAnalyticsKit
import unnamed.IdParamsEvent
import unnamed.InternalAnalyticsKit
import unnamed.ScreenKit

open class SubcategoryClickEvent(
    val subcategoryName: String,
    val subcategoryId: Int,
    val categoryId: Int,
    val clientId: Int,
    val carId: Int
) : AnalyticsEvent, IdParamsEvent {
    override fun getParameters(kit: ScreenKit): MutableMap<String, Any> {
        val parameters = super.getParameters(kit)
        when (kit) {
            is GoogleAnalyticsKit -> {
                parameters["category"] = "Click"
                parameters["action"] = "Subcategory click"
                // For name "Brakes", subcategory 12 and category 3 the label is "Brakes - 12%3".
                parameters["label"] = subcategoryName + " - $subcategoryId%" + categoryId.toString()
            }
            is InternalAnalyticsKit -> {
                parameters["car_id"] = carId.toString()
                parameters["client_id"] = clientId.toString()
                // Stores this kit's own name, subcatalogue_click, inside the parameters as well.
                parameters["event_name"] = getEventName(kit)
                parameters["category"] = "catalogue"
                parameters["action"] = "click"
                parameters["category_id"] = categoryId.toString()
                parameters["subcategory_id"] = subcategoryId.toString()
            }
            else -> {
                // Only this branch puts the id as an Int rather than a String.
                parameters["id"] = subcategoryId
                parameters["name"] = subcategoryName
            }
        }
        return parameters
    }

    override fun getEventName(kit: ScreenKit): String {
        return if (kit is AppsFlyerKit) "af_ad_click"
               else if (kit is InternalAnalyticsKit) "subcatalogue_click"
               else "subcategory_click"
    }

    override fun getIdParams(kit: ScreenKit): MutableMap<Any, Any> {
        val id = super.getIdParams(kit)
        // Int keys 8 and 9 go into the base map, replacing any entries it already has under them.
        id[8] = categoryId
        id[9] = subcategoryId
        return id
    }
}
