/*
 * Tracks a like on the product form, reusing the parent's articleId params while overriding the
 * event name and action.
 */
package de.lanvivex.review.ui.analytics.event

import unnamed.EventKit
import unnamed.TrackingKit

class ProductLikeEvent(articleId: Long) : ProductCommentEvent(articleId) {
    override fun eventName(kit: TrackingKit): String = "LikeFormProduct"

    override fun addEventParams(kit: EventKit, params: MutableMap<String, Any>) {
        super.addEventParams(kit, params)
        params["action"] = "LikeFormProduct"
    }
}
