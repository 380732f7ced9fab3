/*
 * Sends a bare "so_info" event to Kmtx, with the name repeated as event_name and no other params;
 * other kits get an empty name.
 */
package analytics.events6

import analytics.dispatch.AnalyticsKit
import app.fenroza.KmtxProvider
import lib.mapper.TrackingEventBase

class SoInfoEvent : TrackingEventBase() {

    override fun getEventName(kit: AnalyticsKit): String = when (kit) {
        is KmtxProvider -> "so_info"
        else -> ""
    }

    override fun addScreenParams(kit: KmtxProvider, params: MutableMap<String, Any>) {
        params["event_name"] = "so_info"
    }

    companion object
}
