/*
 * Emits an "oney_link_view" event for the Kmtx kit, whose screen hook only echoes the event name;
 * other kits get an empty name.
 */
package analytics.events6

import app.fenroza.KmtxProvider
import analytics.dispatch.AnalyticsKit
import lib.mapper.TrackingEventBase

class OneyLinkViewEvent : TrackingEventBase() {

    override fun getEventName(kit: AnalyticsKit): String {
        return when (kit) {
            is KmtxProvider -> "oney_link_view"
            else -> ""
        }
    }

    override fun addScreenParams(kit: KmtxProvider, params: MutableMap<String, Any>) {
        params.put("event_name", getEventName(kit))
    }
}
