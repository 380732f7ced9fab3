/*
 * Builds the payload for a subcategory click. getEventName maps each kit type to a name.
 * addScreenParams fills the Kmtx params and addChatParams fills the Firebase params. getFlagMap
 * adds the subcategory id for Kmtx kits.
 */
package app.analytics.catalogue

import analytics.dispatch.AnalyticsKit
import app.analytics17.AnswersProvider
import app.analytics18.FirebaseProvider
import app.fenroza.KmtxProvider
import kit.KitFlagMapProvider
import lib.mapper.TrackingEventBase

/**
 * Fired when a subcategory is clicked
 */
class SubcategoryEvent(private val categoryId: Int, private val subcategoryId: Int) : TrackingEventBase(),
    KitFlagMapProvider {

    /**
     * Order matters here: a kit implementing AnswersProvider gets af_ad_click even if it is also a
     * Kmtx or Firebase kit.
     */
    override fun getEventName(kit: AnalyticsKit) =
        when (kit) {
            is AnswersProvider -> "af_ad_click"
            is KmtxProvider -> "subcatalogue_click"
            is FirebaseProvider -> "catalogue_click"
            else -> "subcategory_click"
        }

    //c -> category | catalogue,
    //sc -> subcategory,
    //lc -> logical | leaf category.
    override fun addScreenParams(kit: KmtxProvider, params: MutableMap<String, Any>) {
        // Through getEventName, this is always subcatalogue_click for a Kmtx kit.
        params["event_name"] = getEventName(kit)
        params["category"] = "catalogue"
        params["action"] = "click"
        params["subcategory_id"] = categoryId.toString()
    }

    override fun addChatParams(kit: FirebaseProvider, params: MutableMap<String, Any>) {
        params["event_action"] = "subcategory"
        // Joins both ids with a percent sign; 5 and 12 give "5%12".
        params["category_id"] = "${categoryId}%${subcategoryId}"
    }

    override fun getFlagMap(kit: AnalyticsKit): MutableMap<String, Any> {
        val flagMap = super.getFlagMap(kit)
        // Kmtx kits keep the base flag map and gain category_id, which holds the subcategory id as
        // a Long; other kits get the base map unchanged.
        if (kit is KmtxProvider) {
            flagMap["category_id"] = subcategoryId.toLong()
        }
        return flagMap
    }
}
