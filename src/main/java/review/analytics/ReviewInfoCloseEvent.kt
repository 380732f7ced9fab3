/*
 * Tracking event whose name is "review_information_close" for every kit, unlike its siblings;
 * screen params repeat it as event_name.
 */
package review.analytics

import analytics.dispatch.AnalyticsKit
import app.fenroza.KmtxProvider
import lib.mapper.TrackingEventBase

class ReviewInfoCloseEvent : TrackingEventBase() {
    override fun getEventName(kit: AnalyticsKit): String = "review_information_close"

    override fun addScreenParams(kit: KmtxProvider, params: MutableMap<String, Any>) {
        params["event_name"] = getEventName(kit)
    }
}
