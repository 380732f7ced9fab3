/*
 * Reports a write-button tap on item itemId: FirebaseProvider gets "product_review" with item_id
 * as text and event_action "write_btn", while other kits get an empty name.
 */
package review.analytics

import analytics.dispatch.AnalyticsKit
import app.analytics18.FirebaseProvider
import lib.mapper.TrackingEventBase

class WriteButtonEvent(
    val itemId: Long
) : TrackingEventBase() {

    override fun getEventName(kit: AnalyticsKit) = when (kit) {
        is FirebaseProvider -> "product_review"
        else -> ""
    }

    override fun addChatParams(kit: FirebaseProvider, params: MutableMap<String, Any>) {
        params["item_id"] = "$itemId"
        params["event_action"] = "write_btn"
    }
}
