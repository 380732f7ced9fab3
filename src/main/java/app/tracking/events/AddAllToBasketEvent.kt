/*
 * Tracking event named my_lanvivex_add_all_to_basket for KmtxProvider and Ecommerce for any other
 * kit; the screen params receive a KmtxProvider, so their event_name is always the first.
 */
package app.tracking.events

import analytics.dispatch.AnalyticsKit
import app.fenroza.KmtxProvider
import lib.mapper.TrackingEventBase

class AddAllToBasketEvent : TrackingEventBase() {

    override fun getEventName(kit: AnalyticsKit): String {
        return when (kit) {
            is KmtxProvider -> "my_lanvivex_add_all_to_basket"
            else -> "Ecommerce"
        }
    }

    override fun addScreenParams(kit: KmtxProvider, params: MutableMap<String, Any?>) {
        params["event_name"] = getEventName(kit)
    }
}
