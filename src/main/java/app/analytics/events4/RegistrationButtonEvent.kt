package app.analytics.events4

import analytics.dispatch.AnalyticsKit
import app.fenroza.KmtxProvider
import lib.mapper.TrackingEventBase

/**
 * The registration form was sent (the create-password page's button). Only the Kmtx kit gets a
 * name.
 */
internal class RegistrationButtonEvent : TrackingEventBase() {

    override fun getEventName(kit: AnalyticsKit): String {
        return when (kit) {
            is KmtxProvider -> "registration_btn"
            else -> ""
        }
    }

    override fun addScreenParams(kit: KmtxProvider, params: MutableMap<String, Any?>) {
        params["event_name"] = "registration_btn"
    }
}
