/*
 * Builds a KmtxProvider-only event whose name depends on hidePassword: true yields
 * auto_password_show and false yields auto_password_hide. The same name goes into the event_name
 * parameter, and other kits get an empty string as the name.
 */
package app.analytics.events4

import analytics.dispatch.AnalyticsKit
import app.fenroza.KmtxProvider
import lib.mapper.TrackingEventBase

internal class AutoPasswordEvent(
    val hidePassword: Boolean
): TrackingEventBase() {

    private fun eventName(): String =
        if (hidePassword) "auto_password_show" else "auto_password_hide"

    override fun getEventName(kit: AnalyticsKit): String {
        return when (kit) {
            is KmtxProvider -> eventName()
            else -> ""
        }
    }

    override fun addScreenParams(kit: KmtxProvider, params: MutableMap<String, Any?>) {
        params["event_name"] = eventName()
    }
}
