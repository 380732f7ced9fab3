package app.tracking.consent3

import analytics.dispatch.AnalyticsKit
import app.fenroza.KmtxProvider
import lib.mapper.TrackingEventBase

/**
 * Sent on the consent screen's lifecycle events (the tracking block being shown).
 */
class ConsentTrackingBlock : TrackingEventBase() {

    override fun getEventName(kit: AnalyticsKit): String {
        return "tracking_block"
    }

    /**
     * Only the event name goes into the KmtxProvider screen params.
     */
    override fun addScreenParams(kit: KmtxProvider, params: MutableMap<String, Any?>) {
        params["event_name"] = getEventName(kit)
    }
}
