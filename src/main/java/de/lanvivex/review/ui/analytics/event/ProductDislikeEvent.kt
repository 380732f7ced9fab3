/*
 * Tracks a dislike on the product form, reusing the parent's articleId params and replacing only
 * the event name and action.
 */
package de.lanvivex.review.ui.analytics.event

import unnamed.EventKit
import unnamed.TrackingKit

class ProductDislikeEvent(articleId: Long) : ProductCommentEvent(articleId) {
    override fun eventName(kit: TrackingKit): String = "DislikeFormProduct"

    override fun addEventParams(kit: EventKit, params: MutableMap<String, Any>) {
        super.addEventParams(kit, params)
        params["action"] = "DislikeFormProduct"
    }
}
