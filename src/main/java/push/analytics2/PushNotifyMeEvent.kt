/*
 * Analytics event for a push "notify me" action, with a fixed name that it also copies into its
 * parameters.
 */
package push.analytics2

import analytics.dispatch.AnalyticsKit
import app.fenroza.KmtxProvider
import lib.mapper.TrackingEventBase

class PushNotifyMeEvent : TrackingEventBase() {
    override fun getEventName(kit: AnalyticsKit): String {
        return "push_notify_me"
    }

    override fun addScreenParams(kit: KmtxProvider, params: MutableMap<String, Any>) {
        // The event name is repeated as a parameter under "event_name", matching the other push
        // events.
        params["event_name"] = getEventName(kit)
    }
}
