/*
 * Builds the per-kit analytics payload for a top-level category click. getEventName picks the name
 * from the kit type. addScreenParams fills the Kmtx params and addChatParams fills the Firebase
 * params. getFlagMap adds the id for Kmtx.
 */
package app.analytics.catalogue

import analytics.dispatch.AnalyticsKit
import app.analytics17.AnswersProvider
import app.analytics18.FirebaseProvider
import app.fenroza.KmtxProvider
import kit.KitFlagMapProvider
import kit.KitMapProvider
import lib.mapper.TrackingEventBase

/**
 * Fired when a top-level category is clicked
 */
class CategoryEvent(private val categoryId: Int) : TrackingEventBase(), KitMapProvider,
    KitFlagMapProvider {

    /**
     * The branches are checked in order, so a kit that is also an AnswersProvider gets
     * af_ad_click. Kmtx and Firebase share one name, and every other kit falls to category_click.
     */
    override fun getEventName(kit: AnalyticsKit) =
        when (kit) {
            is AnswersProvider -> "af_ad_click"
            is KmtxProvider, is FirebaseProvider -> "catalogue_click"
            else -> "category_click"
        }

    //c -> category | catalogue,
    //sc -> subcategory,
    //lc -> logical | leaf category.
    override fun addScreenParams(kit: KmtxProvider, params: MutableMap<String, Any>) {
        // This reuses getEventName, so for a Kmtx kit event_name is always catalogue_click.
        params["event_name"] = getEventName(kit)
        params["category"] = "catalogue"
        params["action"] = "click"
        // The id is stored as a string here, while getFlagMap stores it as a Long; id 42 becomes
        // "42" here and 42L there.
        params["category_id"] = categoryId.toString()
    }

    override fun addChatParams(kit: FirebaseProvider, params: MutableMap<String, Any>) {
        params["event_action"] = "category"
        params["category_id"] = categoryId.toString()
    }

    override fun getMap(kit: AnalyticsKit): Map<String, Any?> {
        return super.getMap(kit)
    }

    override fun getFlagMap(kit: AnalyticsKit): MutableMap<String, Any> {
        val flagMap = super.getFlagMap(kit)
        // Only Kmtx kits get category_id added on top of the base map; other kits get the base map
        // unchanged.
        if (kit is KmtxProvider) {
            flagMap["category_id"] = categoryId.toLong()
        }
        return flagMap
    }
}
