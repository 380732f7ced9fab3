/*
 * Builds the "plus block" tracking event, whose name and parameters depend on which analytics kit
 * receives it. Kmtx kits get the event name through screen params. Firebase kits get event_action
 * "plus_block", plus the item, brand and generic ids added on top of KitMapProvider's base map.
 */
package app.analytics.plus3

import analytics.dispatch.AnalyticsKit
import app.analytics18.FirebaseProvider
import app.fenroza.KmtxProvider
import kit.KitMapProvider
import lib.mapper.TrackingEventBase

class PlusBlockAnalytics(
    val itemId: Long,
    val brandId: String,
    val genericId: Int,
) : TrackingEventBase(), KitMapProvider {

    /**
     * Kmtx kits get "lanvivex_plus_block"; every other kit gets "plus".
     */
    override fun getEventName(kit: AnalyticsKit) = if (kit is KmtxProvider) "lanvivex_plus_block" else "plus"

    override fun addChatParams(kit: FirebaseProvider, params: MutableMap<String, Any?>) {
        params["event_action"] = "plus_block"
    }

    override fun addScreenParams(kit: KmtxProvider, params: MutableMap<String, Any?>) {
        params["event_name"] = getEventName(kit)
    }

    override fun getMap(kit: AnalyticsKit): MutableMap<String, Any?> {
        val map = super<KitMapProvider>.getMap(kit).toMutableMap()
        if (kit is FirebaseProvider) {
            map["item_id"] = itemId
            // brandId is sent as an Int and genericId as a String, so brandId "42" becomes 42 and
            // genericId 7 becomes "7". A brandId that is not a plain integer makes toInt throw
            // NumberFormatException.
            map["brand_id"] = brandId.toInt()
            map["generic_id"] = genericId.toString()
        }
        return map
    }

}
