/*
 * Builds the listing search tracking event. It has a name only for KmtxProvider kits, and it fills
 * in the event name and a click action as screen parameters.
 */
package app.analytics16

import analytics.dispatch.AnalyticsKit
import app.fenroza.KmtxProvider
import lib.mapper.TrackingEventBase

class ListingSearchEvent : TrackingEventBase() {

    override fun getEventName(kit: AnalyticsKit): String {
        return when (kit) {
            is KmtxProvider -> "listing_search"
            else -> ""
        }
    }

    override fun addScreenParams(kit: KmtxProvider, params: MutableMap<String, Any?>) {
        params["event_name"] = getEventName(kit)
        params["action"] = "click"
    }
}
