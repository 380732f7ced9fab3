/*
 * Tracking event named "reply_review_click" only for KmtxProvider and empty elsewhere, with that
 * name copied into screen params under event_name.
 */
package review.analytics

import analytics.dispatch.AnalyticsKit
import app.fenroza.KmtxProvider
import lib.mapper.TrackingEventBase

class ReplyReviewClickEvent : TrackingEventBase() {
    override fun getEventName(kit: AnalyticsKit): String = when (kit) {
        is KmtxProvider -> "reply_review_click"
        else -> ""
    }

    override fun addScreenParams(kit: KmtxProvider, params: MutableMap<String, Any>) {
        params["event_name"] = getEventName(kit)
    }
}
