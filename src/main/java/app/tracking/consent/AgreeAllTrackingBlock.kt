/*
 * Tracking event for agreeing to all tracking, whose name is a fixed string that addScreenParams
 * also stores under the event_name key.
 */
package app.tracking.consent

import analytics.dispatch.AnalyticsKit
import app.fenroza.KmtxProvider
import lib.mapper.TrackingEventBase

class AgreeAllTrackingBlock : TrackingEventBase() {
    override fun getEventName(kit: AnalyticsKit): String {
        return "tracking_block_agree_all"
    }

    override fun addScreenParams(kit: KmtxProvider, params: MutableMap<String, Any?>) {
        params.put("event_name", getEventName(kit))
    }
}
