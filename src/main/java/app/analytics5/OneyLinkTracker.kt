/*
 * Supplies the analytics event name for Oney link clicks and writes it into the screen parameters
 * under the event_name key.
 */
package app.analytics5

import lib.mapper.TrackingEventBase
import analytics.dispatch.AnalyticsKit
import app.fenroza.KmtxProvider

/**
 * Analytics event for Oney link clicks.
 */
class OneyLinkTracker : TrackingEventBase() {

    override fun addScreenParams(kit: KmtxProvider, params: MutableMap<String, Any?>) {
        params["event_name"] = getEventName(kit)
    }

    override fun getEventName(kit: AnalyticsKit): String {
        // Only a KmtxProvider kit gets the click name; any other kit yields an empty string.
        // addScreenParams always passes a KmtxProvider, so it always writes the click name.
        return if (kit is KmtxProvider) {
            "oney_link_click"
        } else {
            ""
        }
    }

}
