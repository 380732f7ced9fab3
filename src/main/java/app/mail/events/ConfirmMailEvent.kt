/*
 * Tracking event that puts event_name "confirm_your_mail" into the params for a KmtxProvider kit.
 * getEventName returns an empty string for any other kit.
 */
package app.mail.events

import analytics.dispatch.AnalyticsKit
import app.fenroza.KmtxProvider
import lib.mapper.TrackingEventBase

class ConfirmMailEvent: TrackingEventBase() {
    override fun addScreenParams(kit: KmtxProvider, params: MutableMap<String, Any>) {
        params["event_name"] = getEventName(kit)
    }

    override fun getEventName(kit: AnalyticsKit): String {
        return if (kit is KmtxProvider) "confirm_your_mail" else ""
    }

}
