/*
 * Shows a comment either in full or as its translation, and keeps the translated text once it
 * arrives. submitRating asks commentEditor for a translation only when no text is cached. The
 * answer comes back through the listener into onResult, which caches it, sets translated and shows
 * it. showTranslationState runs from onCreated and picks the view state from the translated flag.
 * openUserProfile and openReviewDetails only send tracking events.
 */
package comment

import android.os.Bundle
import app.account.delete.Clock
import app.account.delete.UserSessionRepository
import app.core2.BaseCoroutinePresenter
import app.core2.BasePresenter
import app.core2.PresenterResult
import app.core2.ScreenLifecycle
import app.review.tracking.MoreButtonTracker
import app.review3.ReviewActionPresenter
import app.review3.ReviewActions
import de.lanvivex.domain.review.data.TranslateCommentResult
import review.analytics.TranslateReviewEvent

open class CommentTranslationPresenter : BasePresenter<Any>(), ScreenLifecycle {

    private val translator: UserSessionRepository by lazyValue { UserSessionRepository() }
    private val commentEditor: ReviewActionPresenter by lazyValue {
        // Its results (the translation) come back to onResult.
        ReviewActionPresenter().apply {
            output = object : BaseCoroutinePresenter.PresenterResultListener {
                override fun onResult(value: PresenterResult?) {
                    value?.let { this@CommentTranslationPresenter.onResult(it) }
                }
            }
        }
    }

    /**
     * translated decides what the view shows. resetTranslated clears only this flag, so
     * translatedText survives and the next submitRating shows it again without a new request.
     */
    private var translated = false
    private var translatedText = ""

    open fun resetTranslated() {
        translated = false
    }

    open fun showTranslationState() {
        val view = getView() as? CommentView
        if (translated) {
            view?.showTranslatedText(translatedText)
        } else {
            view?.showFullText()
        }
    }

    fun getCommentEditor(): ReviewActions {
        return commentEditor
    }

    fun getTranslator(): Clock {
        return translator
    }

    open fun openUserProfile(reviewId: Long) {
        eventSink().track(MoreButtonTracker(reviewId))
    }

    open fun openReviewDetails(reviewId: Long) {
        eventSink().track(TranslateReviewEvent(reviewId))
    }

    /**
     * With an empty cache, stars is passed to translate and the view updates later in onResult.
     * Otherwise the cached text is shown at once.
     */
    open fun submitRating(stars: Int) {
        if (translatedText.isEmpty()) {
            getCommentEditor().translate(stars)
        } else {
            translated = true
            val view = getView() as? CommentView
            view?.showTranslatedText(translatedText)
        }
    }

    override fun onResult(result: PresenterResult) {
        super.onResult(result)
        // Other result types are left to the base class.
        if (result is TranslateCommentResult) {
            translatedText = result.translate
            translated = true
            val view = getView() as? CommentView
            view?.showTranslatedText(translatedText)
        }
    }

    override fun onCreated(savedInstanceState: Bundle?) {
        super<BasePresenter>.onCreated(savedInstanceState)
        showTranslationState()
    }
}
