/*
 * Gives a link-click tracking event its name and copies that name into the screen parameters under
 * "event_name".
 */
package app.analytics12

import analytics.dispatch.AnalyticsKit
import app.fenroza.KmtxProvider
import lib.mapper.TrackingEventBase

class OneyLinkClickAnalytics: TrackingEventBase() {

    override fun getEventName(kit: AnalyticsKit): String {
        // Only a KmtxProvider kit gets the named event.
        return if (kit is KmtxProvider) {
            "oney_link_click"
        } else {
            ""
        }
    }
    override fun addScreenParams(kit: KmtxProvider, params: MutableMap<String, Any>) {
        params["event_name"] = getEventName(kit)
    }
}
