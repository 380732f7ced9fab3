/*
 * Overrides the inherited comment form name: "submit_review_reply" for a KmtxProvider kit, and
 * "CommentCommentFormProduct" for any other kit.
 */
package app.reviews

import analytics.dispatch.AnalyticsKit
import app.fenroza.KmtxProvider

internal class ReplyReviewEvent : CommentFormEvent() {

    override fun getEventName(kit: AnalyticsKit): String =
        when(kit) {
            is KmtxProvider      -> "submit_review_reply"
            else                 -> "CommentCommentFormProduct"
        }

    override fun addScreenParams(kit: KmtxProvider, eventBundle: MutableMap<String, Any?>) {
        // Because the kit here is a KmtxProvider, event_name is set to "submit_review_reply".
        getEventName(kit).run { eventBundle["event_name"] = this }
    }
}
