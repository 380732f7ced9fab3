/*
 * Reports a seller click with the seller id to Firebase and Kmtx, both under the name
 * "seller_click"; other kits get an empty name.
 */
package analytics.events6

import analytics.dispatch.AnalyticsKit
import app.analytics18.FirebaseProvider
import app.fenroza.KmtxProvider
import lib.mapper.TrackingEventBase

class SellerClickEvent constructor(private val sellerId: Int?): TrackingEventBase() {

    override fun getEventName(kit: AnalyticsKit): String = when(kit){
        is FirebaseProvider, is KmtxProvider -> "seller_click"
        else -> ""
    }

    override fun addChatParams(kit: FirebaseProvider, params: MutableMap<String, Any>) {
        // A null sellerId makes building these params throw IllegalStateException, here and in the
        // Kmtx params.
        params["seller_id"] = sellerId ?: throw IllegalStateException("Seller id cannot be null")
    }

    override fun addScreenParams(kit: KmtxProvider, params: MutableMap<String, Any>) {
        params["event_name"] = getEventName(kit)
        params["seller_id"] = sellerId ?: throw IllegalStateException("Seller id cannot be null")
    }

    companion object
}
