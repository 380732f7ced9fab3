/*
 * Builds a click event whose name depends on the kind of analytics kit, and puts that same name
 * into the screen parameters.
 */
package analytics2

import analytics.dispatch.AnalyticsKit
import app.fenroza.KmtxProvider
import lib.mapper.TrackingEventBase

class AgbClickEvent : TrackingEventBase() {
    /**
     * A KmtxProvider kit gets the prefixed name; any other kit gets the plain one.
     */
    override fun getEventName(kit: AnalyticsKit): String =
        if (kit is KmtxProvider) "lanvivex_plus_AGB_click" else "Click_AGB"

    override fun addScreenParams(kit: KmtxProvider, params: MutableMap<String, Any>) {
        params["event_name"] = getEventName(kit)
    }
}
