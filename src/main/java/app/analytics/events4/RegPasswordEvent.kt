package app.analytics.events4

import analytics.dispatch.AnalyticsKit
import app.fenroza.KmtxProvider
import lib.mapper.TrackingEventBase

/**
 * The password of the registration page was shown (isVisible true: reg_password_show) or hidden
 * again (reg_password_hide); the counterpart of [AutoPasswordEvent] on the sign-in page.
 */
internal class RegPasswordEvent(
    val isVisible: Boolean
) : TrackingEventBase() {

    private fun eventName(): String =
        if (isVisible) "reg_password_show" else "reg_password_hide"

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
