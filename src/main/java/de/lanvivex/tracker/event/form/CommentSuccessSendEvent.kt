/*
 * Sent-comment variant of the comment-success view event: the parent fills its parameters first,
 * then userId and label are overwritten with a "Send_" prefix.
 */
package de.lanvivex.tracker.event.form

import unnamed.EventKit
import unnamed.ScreenKit

class CommentSuccessSendEvent(commentId: Long) : CommentSuccessViewEvent(commentId) {
    override fun addScreenParams(kit: ScreenKit, params: MutableMap<String, Any?>) {
        super.addScreenParams(kit, params)
        // e.g. comment id 42 gives "Send_42".
        val userId = "Send_" + getCommentId()
        params["userId"] = userId
    }

    override fun addEventParams(kit: EventKit, params: MutableMap<String, Any?>) {
        super.addEventParams(kit, params)
        val label = "Send_" + getCommentId()
        params["label"] = label
    }
}
