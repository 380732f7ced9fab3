/*
 * Tracking event for viewing the thank-you modal with one fixed name, which the Kmtx screen params
 * repeat under "event_name".
 */
package app.analytics.plus2

import analytics.dispatch.AnalyticsKit
import app.fenroza.KmtxProvider
import lib.mapper.TrackingEventBase

class ThankYouModalEvent : TrackingEventBase() {

    override fun getEventName(kit: AnalyticsKit): String {
        return "thankyou_modal_view"
    }

    override fun addScreenParams(kit: KmtxProvider, params: MutableMap<String, Any?>) {
        params.put("event_name", getEventName(kit))
    }
}
