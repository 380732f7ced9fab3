/*
 * Reports a successful comment form view, building both the screen userId and the event label as
 * "View_" plus the comment id.
 */
package de.lanvivex.tracker.event.form

import de.lanvivex.tracker.event.BaseCustomEvent
import unnamed.EventKit
import unnamed.Kit
import unnamed.ScreenKit

open class CommentSuccessViewEvent(private val commentId: Long) : BaseCustomEvent() {
	override fun addScreenParams(kit: ScreenKit, params: MutableMap<String, Any?>) {
		val userId = "View_" + getCommentId()
		params["userId"] = userId
	}

	override fun addEventParams(kit: EventKit, params: MutableMap<String, Any?>) {
		params.put("category", "Click")
		params.put("action", "CommentFormSuccess")
		// e.g. comment id 42 gives "View_42".
		val label = "View_" + getCommentId()
		params.put("label", label)
	}

	/**
	 * Exposes the private id so the send subclass can build its own prefixed values.
	 */
	fun getCommentId(): Long {
		return commentId
	}

	override fun getEventName(kit: Kit): String {
        return "CommentFormSuccess"
    }
}
