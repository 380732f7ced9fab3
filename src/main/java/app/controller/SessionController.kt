/*
 * Forwards stop, reset and start for a message id to the comment editor as like values 1, 0 and 2,
 * and tracks a form event for stop and start but not for reset.
 */
package app.controller

import app.reviews.DislikeFormEvent
import app.reviews.LikeFormEvent
import app.core2.ScreenLifecycle
import comment.CommentTranslationPresenter

class SessionController : CommentTranslationPresenter(), ScreenLifecycle {

    companion object {}

    var commandDelay = 0L

    /**
     * True whenever the translator is not anonymous.
     */
    val isBusy: Boolean get() = !getTranslator().isAnonymous()

    fun sendStop(messageId: Int) {
        getCommentEditor().like(messageId, 1)
        eventSink().track(LikeFormEvent())
    }

    fun sendReset(messageId: Int) {
        getCommentEditor().like(messageId, 0)
    }

    fun sendStart(messageId: Int) {
        getCommentEditor().like(messageId, 2)
        eventSink().track(DislikeFormEvent())
    }
}
