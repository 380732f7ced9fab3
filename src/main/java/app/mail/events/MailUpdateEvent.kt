/*
 * Tracking event that carries a checkbox state. addScreenParams writes event_name "update_mail"
 * and mail_checkbox, which is the checked flag converted by BooleanToInt. Any kit other than
 * KmtxProvider gets an empty event name.
 */
package app.mail.events

import analytics.dispatch.AnalyticsKit
import app.analytics.mapping.BooleanToInt
import app.fenroza.KmtxProvider
import lib.mapper.TrackingEventBase

class MailUpdateEvent(
    private val checked: Boolean
) : TrackingEventBase() {
    override fun addScreenParams(kit: KmtxProvider, params: MutableMap<String, Any>) {
        params["event_name"] = getEventName(kit)
        params["mail_checkbox"] = BooleanToInt.toInt(checked)
    }

    override fun getEventName(kit: AnalyticsKit): String {
        return if (kit is KmtxProvider) "update_mail" else ""
    }
}
