/*
 * Analytics event for closing the push subscription popup; it reports a fixed name and adds it to
 * the params.
 */
package push.analytics2

import analytics.dispatch.AnalyticsKit
import app.fenroza.KmtxProvider
import lib.mapper.TrackingEventBase

class PushSubscriptionPopupCloseEvent : TrackingEventBase() {
    override fun getEventName(kit: AnalyticsKit): String {
        return "push_subscription_popup_close"
    }

    override fun addScreenParams(kit: KmtxProvider, params: MutableMap<String, Any>) {
        // Writes the same fixed name into the parameter map under "event_name", replacing any
        // earlier value.
        params["event_name"] = getEventName(kit)
    }
}
