/*
 * Reports the thank-you modal view event: addScreenParams writes the fixed string from
 * getEventName into params under the event_name key, replacing any earlier value.
 */
package analytics.kits

import app.fenroza.KmtxProvider
import analytics.dispatch.AnalyticsKit
import lib.mapper.TrackingEventBase

class ThankYouModalAnalytics : TrackingEventBase() {

    override fun addScreenParams(kit: KmtxProvider, params: MutableMap<String, Any>) {
        params["event_name"] = getEventName(kit)
    }

    override fun getEventName(kit: AnalyticsKit): String {
        return "thankyou_modal_view"
    }
}
