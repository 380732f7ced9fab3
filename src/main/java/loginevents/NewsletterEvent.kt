/*
 * Reports the newsletter checkbox of a sign-in screen to Kmtx only, as "newsletters_checkbox" with
 * whether it is ticked.
 */
package loginevents

import analytics.dispatch.AnalyticsKit
import app.fenroza.KmtxProvider
import lib.mapper.TrackingEventBase

/** The newsletter box ticked or cleared on a sign-in screen. */
class NewsletterEvent(private val subscribed: Boolean) : TrackingEventBase() {

    /**
     * Every other kit gets an empty name.
     */
    override fun getEventName(kit: AnalyticsKit): String = when (kit) {
        is KmtxProvider -> "newsletters_checkbox"
        else -> ""
    }

    override fun addScreenParams(kit: KmtxProvider, params: MutableMap<String, Any?>) {
        params["event_name"] = "newsletters_checkbox"
        // The state is sent as a string: "1" when ticked, "0" when cleared.
        params["newsletters_checkbox"] = if (subscribed) "1" else "0"
    }
}
