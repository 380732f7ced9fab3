/*
 * Describes a seller click analytics event that sends the same name to Kmtx and Firebase and an
 * empty name to any other kit, and adds the seller id to both parameter maps.
 */
package analytics.seller

import analytics.dispatch.AnalyticsKit
import app.analytics18.FirebaseProvider
import app.fenroza.KmtxProvider
import lib.mapper.TrackingEventBase

class SellerClickEvent(
    private val sellerId: Int?
) : TrackingEventBase() {

    companion object {}

    override fun getEventName(kit: AnalyticsKit): String {
        return when (kit) {
            is KmtxProvider -> "seller_click"
            is FirebaseProvider -> "seller_click"
            else -> ""
        }
    }

    override fun addChatParams(kit: FirebaseProvider, params: MutableMap<String, Any>) {
        super.addChatParams(kit, params)

        // checkNotNull throws IllegalStateException with this message when the id is null, so a
        // null id fails when parameters are built, not at construction.
        params["seller_id"] = checkNotNull(sellerId) { "Seller id cannot be null" }
    }

    override fun addScreenParams(kit: KmtxProvider, params: MutableMap<String, Any>) {
        params["event_name"] = getEventName(kit)
        params["seller_id"] = checkNotNull(sellerId) { "Seller id cannot be null" }
    }
}
