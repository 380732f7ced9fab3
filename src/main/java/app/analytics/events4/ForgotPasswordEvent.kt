/*
 * Sends forget_password to the KmtxProvider kit, both as the event name and as the event_name
 * parameter. Every other kit gets an empty string as the name.
 */
package app.analytics.events4

import analytics.dispatch.AnalyticsKit
import app.fenroza.KmtxProvider
import lib.mapper.TrackingEventBase

internal class ForgotPasswordEvent : TrackingEventBase() {
    override fun getEventName(kit: AnalyticsKit): String {
        return when(kit) {
            is KmtxProvider -> "forget_password"
            else -> ""
        }
    }

    override fun addScreenParams(kit: KmtxProvider, params: MutableMap<String, Any?>) {
        params["event_name"] = "forget_password"
    }
}
