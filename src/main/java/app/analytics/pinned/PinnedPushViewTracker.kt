/*
 * Tracking event for a pinned push view, named "pinned_push_view" for a KmtxProvider kit and named
 * with an empty string for any other kit.
 */
package app.analytics.pinned

import analytics.dispatch.AnalyticsKit
import app.fenroza.KmtxProvider
import lib.mapper.TrackingEventBase

class PinnedPushViewTracker : TrackingEventBase() {
    override fun getEventName(kit: AnalyticsKit): String {
        if (kit !is KmtxProvider) return ""
        return "pinned_push_view"
    }

    /**
     * The base screen params are added first, then the name is stored under "event_name".
     */
    override fun addScreenParams(kit: KmtxProvider, params: MutableMap<String, Any?>) {
        super.addScreenParams(kit, params)
        params["event_name"] = getEventName(kit)
    }

}
