/*
 * Tracking event for enabling push notifications with one fixed name, which the Kmtx screen params
 * repeat under "event_name".
 */
package app.analytics.plus2

import analytics.dispatch.AnalyticsKit
import app.fenroza.KmtxProvider
import lib.mapper.TrackingEventBase

class PushNotificationsEvent: TrackingEventBase() {

    override fun getEventName(kit: AnalyticsKit): String {
        return "enable_push notifications"
    }

    override fun addScreenParams(kit: KmtxProvider, params: MutableMap<String, Any?>) {
        params.put("event_name", getEventName(kit))
    }
}
