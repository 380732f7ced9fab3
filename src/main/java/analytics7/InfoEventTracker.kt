/*
 * Builds the "so_info" tracking event, which carries only its event name as a screen parameter.
 */
package analytics7

import analytics.dispatch.AnalyticsKit
import app.fenroza.KmtxProvider
import lib.mapper.TrackingEventBase

class InfoEventTracker : TrackingEventBase() {
    /**
     * Kits other than KmtxProvider get an empty name.
     */
    override fun getEventName(kit: AnalyticsKit): String = if (kit is KmtxProvider) "so_info" else ""
    override fun addScreenParams(kit: KmtxProvider, params: MutableMap<String, Any>) {
        params["event_name"] = "so_info"
    }

    companion object
}
