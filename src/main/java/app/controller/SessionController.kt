package app.controller

import app.reviews.DislikeFormEvent
import app.reviews.LikeFormEvent
import app.core2.ScreenLifecycle
import comment.CommentTranslationPresenter

class SessionController : CommentTranslationPresenter(), ScreenLifecycle {

    companion object {}

    var commandDelay = 0L

    val isBusy: Boolean get() = !translator.isIdle()

    fun sendStop(messageId: Int) {
        // State 1 is set before a LikeFormEvent is posted.
        commandEditor.setState(messageId, 1)
        eventBus().post(LikeFormEvent())
    }

    /**
     * Resetting to state 0 posts no event, unlike sendStop and sendStart.
     */
    fun sendReset(messageId: Int) {
        commandEditor.setState(messageId, 0)
    }

    fun sendStart(messageId: Int) {
        commandEditor.setState(messageId, 2)
        eventBus().post(DislikeFormEvent())
    }
}
