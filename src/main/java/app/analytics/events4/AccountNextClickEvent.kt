/*
 * Reports the account next click only to the KmtxProvider kit, which gets the event name and an
 * action of email_btn. Any other kit gets an empty string as the name.
 */
package app.analytics.events4

import analytics.dispatch.AnalyticsKit
import app.fenroza.KmtxProvider
import lib.mapper.TrackingEventBase

internal class AccountNextClickEvent : TrackingEventBase() {

    override fun getEventName(kit: AnalyticsKit): String {
        return when(kit) {
            is KmtxProvider -> "account_next_click"
            else -> ""
        }
    }

    override fun addScreenParams(kit: KmtxProvider, params: MutableMap<String, Any?>) {
        params["event_name"] = "account_next_click"
        params["action"] = "email_btn"
    }
}
