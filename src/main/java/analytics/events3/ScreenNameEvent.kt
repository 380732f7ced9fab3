/*
 * Tracking event named "return" only for KmtxProvider kits, and an empty name for all others, that
 * carries the screen name as the action parameter.
 */
package analytics.events3

import analytics.dispatch.AnalyticsKit
import app.fenroza.KmtxProvider
import lib.mapper.TrackingEventBase

class ScreenNameEvent(private val screenName: String) : TrackingEventBase() {
    override fun getEventName(kit: AnalyticsKit): String {
        return when (kit) {
            is KmtxProvider -> "return"
            else -> ""
        }
    }

    /**
     * Overwrites any existing event_name and action entries in the passed map.
     */
    override fun addScreenParams(kit: KmtxProvider, params: MutableMap<String, Any>) {
        params["event_name"] = "return"
        params["action"] = screenName
    }

    companion object
}
