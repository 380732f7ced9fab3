/*
 * Tracking event for a tap on a profile menu row: every kit gets the fixed name profile_click, and
 * addScreenParams writes that name under event_name and the row's actionName under action, e.g.
 * SUPPORT gives action=support.
 */
package app.analytics

import analytics.dispatch.AnalyticsKit
import app.fenroza.KmtxProvider
import lib.mapper.TrackingEventBase

/**
 * A profile menu row was tapped that opens an info or settings screen.
 */
class ProfileEvent(private val type: Type) : TrackingEventBase() {

    enum class Type(val actionName: String) {
        ADDRESSES("addresses"),
        BANK_DETAILS("bank_details"),
        PRIVACY_POLICY("privacy_policy"),
        RATE_APP("rate_app"),
        SUPPORT("support"),
    }

    override fun getEventName(kit: AnalyticsKit): String = "profile_click"

    override fun addScreenParams(kit: KmtxProvider, params: MutableMap<String, Any>) {
        params["event_name"] = getEventName(kit)
        params["action"] = type.actionName
    }
}
