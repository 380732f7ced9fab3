/*
 * Tracks a comment on a product comment form, keeping the parent's articleId params and overriding
 * only the event name and action.
 */
package de.lanvivex.review.ui.analytics.event

import unnamed.EventKit
import unnamed.TrackingKit

class ProductCommentCommentEvent(articleId: Long) : ProductCommentEvent(articleId) {
    override fun eventName(kit: TrackingKit): String = "CommentCommentFormProduct"

    override fun addEventParams(kit: EventKit, params: MutableMap<String, Any>) {
        super.addEventParams(kit, params)
        params["action"] = "CommentCommentFormProduct"
    }
}
