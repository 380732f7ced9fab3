/*
 * Tracking event with the fixed name my_lanvivex_go_to_catalogue for every kit, copied into the
 * screen params as event_name.
 */
package app.tracking.events

import analytics.dispatch.AnalyticsKit
import app.fenroza.KmtxProvider
import lib.mapper.TrackingEventBase

class GoToCatalogueEvent : TrackingEventBase() {

    override fun getEventName(kit: AnalyticsKit): String {
        return "my_lanvivex_go_to_catalogue"
    }

    override fun addScreenParams(kit: KmtxProvider, params: MutableMap<String, Any?>) {
        params["event_name"] = getEventName(kit)
    }
}
