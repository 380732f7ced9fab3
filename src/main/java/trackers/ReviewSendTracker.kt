/*
 * Reports a sent product review: Firebase gets product_review with the id as item_id and an action
 * such as success_send%42 for id 42; other kits get CommentFormSuccess.
 */
package trackers

import analytics.dispatch.AnalyticsKit
import app.analytics18.FirebaseProvider
import lib.mapper.TrackingEventBase

internal class ReviewSendTracker(private val productId: Long) : TrackingEventBase() {
    override fun addChatParams(kit: FirebaseProvider, params: MutableMap<String, Any?>) {
        params["item_id"] = productId.toString()
        params["event_action"] = "success_send%$productId"
    }

    override fun getEventName(kit: AnalyticsKit) = when (kit) {
        is FirebaseProvider -> "product_review"
        else -> "CommentFormSuccess"
    }
}
