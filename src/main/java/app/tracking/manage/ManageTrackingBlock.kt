package app.tracking.manage

import analytics.dispatch.AnalyticsKit
import app.fenroza.KmtxProvider
import lib.mapper.TrackingEventBase

/**
 * Sent when the tracking consent block is left (its presenter is destroyed).
 */
class ManageTrackingBlock : TrackingEventBase() {

    override fun getEventName(kit: AnalyticsKit): String {
        return "tracking_block_manage"
    }

    /**
     * Only the event name goes into the KmtxProvider screen params.
     */
    override fun addScreenParams(kit: KmtxProvider, params: MutableMap<String, Any?>) {
        params["event_name"] = getEventName(kit)
    }
}
