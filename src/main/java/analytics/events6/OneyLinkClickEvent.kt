/*
 * Names the event "oney_link_click" for Kmtx only and repeats that name in the Kmtx params as
 * event_name; other kits get an empty name.
 */
package analytics.events6

import analytics.dispatch.AnalyticsKit
import app.fenroza.KmtxProvider
import lib.mapper.TrackingEventBase

class OneyLinkClickEvent : TrackingEventBase() {

    override fun getEventName(kit: AnalyticsKit): String = when(kit) {
        is KmtxProvider -> "oney_link_click"
        else -> ""
    }

    override fun addScreenParams(kit: KmtxProvider, params: MutableMap<String, Any>) {
        params["event_name"] = getEventName(kit)

    }
}
