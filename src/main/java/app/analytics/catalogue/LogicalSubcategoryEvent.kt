/*
 * Builds the payload for a logical subcategory click from three ids. Kmtx gets screen params and a
 * flag map, and Firebase gets chat params. Each kit receives the ids in its own form.
 */
package app.analytics.catalogue

import analytics.dispatch.AnalyticsKit
import app.analytics18.FirebaseProvider
import app.fenroza.KmtxProvider
import kit.KitFlagMapProvider
import lib.mapper.TrackingEventBase

/**
 * Fired when a logical subcategory is clicked
 */
class LogicalSubcategoryEvent(private val categoryId: Int, private val subcategoryId: Int, private val lcId: Int) : TrackingEventBase(),
    KitFlagMapProvider {

    /**
     * A kit matching both types gets the Kmtx name because that branch is checked first; any other
     * kit gets an empty string.
     */
    override fun getEventName(kit: AnalyticsKit) =
        when {
            kit is KmtxProvider -> "subcatalogue_click"
            kit is FirebaseProvider -> "catalogue_click"
            else -> ""
        }

    //c -> category | catalogue,
    //sc -> subcategory,
    //lc -> logical | leaf category.
    override fun addScreenParams(kit: KmtxProvider, params: MutableMap<String, Any>) {
        params["event_name"] = getEventName(kit)
        params["category"] = "catalogue"
        params["action"] = "click"
        params["subcategory_id"] = categoryId.toString()
        // lc_id is stored as an Int, unlike subcategory_id above, which is a string.
        params["lc_id"] = lcId
    }

    override fun addChatParams(kit: FirebaseProvider, params: MutableMap<String, Any>) {
        params["event_action"] = "subcategory"
        // Joins all three ids with percent signs; 5, 12 and 30 give "5%12%30".
        params["category_id"] = "${categoryId}%${subcategoryId}%${lcId}"
    }

    override fun getFlagMap(kit: AnalyticsKit): MutableMap<String, Any> {
        // For Kmtx this returns a new map holding only subcategoryId as a Long, so no base entries
        // are kept.
        return when (kit) {
            is KmtxProvider -> mutableMapOf(
                "category_id" to subcategoryId.toLong()
            )
            else -> super.getFlagMap(kit)
        }
    }
}
