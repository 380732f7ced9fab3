/*
 * Base click event for product comment forms. It adds articleId as a screen param and adds
 * category Click, an action and articleId as the label to the event params.
 */
package de.lanvivex.review.ui.analytics.event

import de.lanvivex.tracker.event.BaseCustomEvent
import unnamed.EventKit
import unnamed.ScreenKit
import unnamed.TrackingKit

open class ProductCommentEvent(protected val articleId: Long) : BaseCustomEvent() {
    override fun eventName(kit: TrackingKit): String = "CommentFormProduct"

    override fun addScreenParams(kit: ScreenKit, params: MutableMap<String, Any>) {
        super.addScreenParams(kit, params)

        params["articleId"] = articleId
    }

    override fun addEventParams(kit: EventKit, params: MutableMap<String, Any>) {
        super.addEventParams(kit, params)

        params["category"] = "Click"
        // Subclasses call super and then overwrite only this action, keeping the category and
        // label.
        params["action"] = "CommentFormProduct"
        params["label"] = articleId
    }
}
