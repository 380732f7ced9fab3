/*
 * Reports a logical category click with Kmtx-specific data: the name, lc_id, and a flag map
 * holding the category id. Other kits get an empty name and the base flag map.
 */
package app.analytics.catalogue

import analytics.dispatch.AnalyticsKit
import app.fenroza.KmtxProvider
import kit.KitFlagMapProvider
import lib.mapper.TrackingEventBase

class LogicalCategoryEvent(val categoryId: Int, val lcId: Int) : TrackingEventBase(), KitFlagMapProvider {
    override fun getEventName(kit: AnalyticsKit) =
        when (kit) {
            is KmtxProvider -> "logiccategory_click"
            else -> ""
        }

    override fun addScreenParams(kit: KmtxProvider, params: MutableMap<String, Any>) {
        // The base params are written first, so event_name and lc_id below overwrite any matching
        // keys it set.
        super.addScreenParams(kit, params)
        params["event_name"] = getEventName(kit)
        params["lc_id"] = lcId
    }

    override fun getFlagMap(kit: AnalyticsKit): MutableMap<String, Any> {
        // For Kmtx this returns a new map holding only category_id, without the base entries.
        return when (kit) {
            is KmtxProvider -> mutableMapOf(
                "category_id" to categoryId.toLong()
            )
            else -> super.getFlagMap(kit)
        }
    }

}
