/*
 * Consent tracking event named tracking_block_manage_preferences for every kit, with the same name
 * written to the screen params as event_name.
 */
package app.tracking.consent2

import analytics.dispatch.AnalyticsKit
import app.fenroza.KmtxProvider
import lib.mapper.TrackingEventBase

class ConsentManagePreferences : TrackingEventBase() {

    override fun getEventName(kit: AnalyticsKit): String {
        return "tracking_block_manage_preferences"
    }

    override fun addScreenParams(kit: KmtxProvider, params: MutableMap<String, Any?>) {
        params["event_name"] = getEventName(kit)
    }
}
