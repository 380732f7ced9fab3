/*
 * An analytics event for opening the promo listing. Only the Kmtx kit gets a name; every other kit
 * gets an empty one.
 */
package app.analytics.promo

import analytics.dispatch.AnalyticsKit
import app.fenroza.KmtxProvider
import lib.mapper.TrackingEventBase

/** The promo campaign's listing was opened. */
class PromoListingOpened : TrackingEventBase() {

    override fun getEventName(kit: AnalyticsKit): String =
        when (kit) {
            is KmtxProvider -> "listing_promo"
            else -> ""
        }

    override fun addScreenParams(kit: KmtxProvider, params: MutableMap<String, Any?>) {
        // Reuses getEventName. The kit here is a KmtxProvider, so this is always listing_promo.
        params["event_name"] = getEventName(kit)
        params["action"] = "open"
    }
}
