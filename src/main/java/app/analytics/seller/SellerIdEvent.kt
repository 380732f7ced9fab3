/*
 * Tracking event for a seller click carrying an optional seller id, named "seller_click" for
 * Firebase and Kmtx kits and given an empty name for any other kit.
 */
package app.analytics.seller

import app.analytics18.FirebaseProvider
import analytics.dispatch.AnalyticsKit
import app.fenroza.KmtxProvider
import lib.mapper.TrackingEventBase

class SellerIdEvent(val sellerId: Int?) : TrackingEventBase(){
    override fun getEventName(kit: AnalyticsKit): String {
        return when (kit) {
            is FirebaseProvider -> "seller_click"
            is KmtxProvider -> "seller_click"
            else -> ""
        }
    }

    override fun addChatParams(kit: FirebaseProvider, params: MutableMap<String, Any?>) {
        // A null sellerId throws IllegalStateException here rather than storing null, so an id
        // must be set before Firebase or Kmtx params are requested.
        params.put("seller_id", sellerId ?: throw IllegalStateException("Seller id cannot be null"))
    }

    override fun addScreenParams(kit: KmtxProvider, params: MutableMap<String, Any?>) {
        params.put("event_name", getEventName(kit))
        params.put("seller_id", sellerId ?: throw IllegalStateException("Seller id cannot be null"))
    }

    companion object
}
