/*
 * Reports a viewed review success: Firebase gets product_review with itemIds passed unchanged as
 * item_id and the action success_view; other kits see CommentFormSuccess.
 */
package trackers

import analytics.dispatch.AnalyticsKit
import app.analytics18.FirebaseProvider
import lib.mapper.TrackingEventBase

internal class ReviewSuccessTracker(private val itemIds: String) : TrackingEventBase() {
    override fun addChatParams(kit: FirebaseProvider, params: MutableMap<String, Any?>) {
        params["item_id"] = itemIds
        params["event_action"] = "success_view"
    }

    override fun getEventName(kit: AnalyticsKit) = when (kit) {
        is FirebaseProvider -> "product_review"
        else -> "CommentFormSuccess"
    }
}
