/*
 * Reports the push-enable tracking event: addScreenParams stores the fixed name from getEventName
 * in params under the event_name key.
 */
package analytics.kits

import app.fenroza.KmtxProvider
import analytics.dispatch.AnalyticsKit
import lib.mapper.TrackingEventBase

class PushEnabledAnalytics : TrackingEventBase() {

    override fun addScreenParams(kit: KmtxProvider, params: MutableMap<String, Any>) {
        params["event_name"] = getEventName(kit)
    }

    override fun getEventName(kit: AnalyticsKit): String {
        return "enable_push notifications"
    }
}
