/*
 * Drives a screen where the user either writes a product review or replies to an existing one. The
 * product id, review id and reply flag are read from the screen arguments, and onCreated applies
 * the reply flag to the view at once. submitReview first records the e-mail and notify choice,
 * then takes the reply or new-review path. Both paths track events, write the review in a launched
 * coroutine and, on success, go through submitReviewAsync. That step tracks the e-mail, may
 * subscribe a guest, and shows a thank-you message. All view calls made from the coroutines are
 * switched to Dispatchers.Main.
 */
package app.review2

import android.os.Bundle
import app.account.delete.Clock
import app.core2.BasePresenter
import app.core2.ScreenLifecycle
import app.review3.CommentRepository
import app.reviews.CommentFormEvent
import app.reviews.RateFormEvent
import app.reviews.ReplyReviewEvent
import app.tracking7.EmailTrackingAttributes
import app.ui.extensions2.applicationContextOf
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext
import lib.mapper.TrackingEventBase
import mvp.ReviewReplyView
import review.analytics.ProductReviewCommentEvent
import review.resources.StringIds
import garvelio.ReviewAuthWriteKit
import garvelio.ReviewGuestRepliedKit
import garvelio.ReviewGuestWriteKit

internal class ReviewReplyPresenter(
    private val userInteractor: Clock,
    private val reviewInteractor: CommentRepository,
) : BasePresenter<Any>(), ScreenLifecycle {

    /**
     * These are read from the screen arguments by key. The second value given to argument is used
     * when the key is missing.
     */
    private val productID by argument<Long>("PRODUCT_ID", 0L)

    private val reviewID by argument<Int>("REVIEW_ID", 0)

    private val replyState by argument<Boolean>("REPLY_STATE", false)

    /**
     * sendNotify and email are set by submitReview and only read later in the success callbacks,
     * so they always hold the values from the latest submission.
     */
    private var sendNotify = false

    private var email = ""

    /**
     * isReply is set by onReplyStateChanged. It picks the submit path, the strategy, and which
     * thank-you string is shown.
     */
    private var isReply = false

    override fun onCreated(arguments: Bundle?) {
        // The qualified super selects BasePresenter's onCreated.
        super<BasePresenter>.onCreated(arguments)
        onReplyStateChanged(productID, reviewID, replyState)
    }

    /**
     * Only the reply flag is stored. The reply form shows even when logged out; a signed-in
     * customer's new review takes name and e-mail from the profile, so those fields are hidden.
     */
    fun onReplyStateChanged(productId: Long, reviewId: Int, isReply: Boolean) {
        this.isReply = isReply
        if (isReply) {
            (viewState<ReviewReplyView>())?.setToolbarTitle()
        } else {
            if (! userInteractor.isAnonymous())
                (viewState<ReviewReplyView>())?.hideFormFields()
        }
    }

    fun submitReview(userName: String, userEmail: String, commentText: String, notify: Boolean, rating: Int) {
        // Both values are stored in fields because the launched coroutines read them after this
        // method has returned.
        this.email = userEmail
        this.sendNotify = notify

        if (isReply) submitReviewRequest(userName, userEmail, commentText)
        else submitReviewWithCustomer(userName, userEmail, commentText, rating)
    }

    fun sendProductView() {
        tracker().track(ProductReviewCommentEvent(productID))
    }

    /**
     * Anonymity is checked first, so an anonymous user gets ReviewAuthWriteKit even when replying.
     * A signed-in user who is replying gets ReviewGuestRepliedKit, and any other user gets
     * ReviewGuestWriteKit.
     */
    fun createSubmitStrategy() = when {
        userInteractor.isAnonymous() -> ReviewAuthWriteKit()
        isReply -> ReviewGuestRepliedKit()
        else -> ReviewGuestWriteKit()
    }

    private fun submitReviewRequest(userName: String, userEmail: String, commentText: String) {
        tracker().track(ReplyReviewEvent())
        launchDefault {
            // A reply passes reviewID fifth and null as the last argument, which is the reverse of
            // the new-review call.
            reviewInteractor.writeReview(productID, commentText, userEmail, userName, reviewID, null)
                .onSuccess {
                    submitReviewAsync(sendNotify, email)
                }.onFailure { error ->
                    withContext(Dispatchers.Main) {
                        // The error's message may be null and is passed to the view as it is.
                        viewState<ReviewReplyView>()
                            ?.showErrorMessage(error.message)
                    }
                }
        }
    }

    private fun submitReviewWithCustomer(userName: String, userEmail: String, commentText: String, rating: Int) {
        // The rating and comment events are tracked together before the write starts.
        tracker().trackAll(listOf<TrackingEventBase>(RateFormEvent(rating), CommentFormEvent()))

        launchDefault {
            // A guest's typed name and e-mail are used. Otherwise the pair is taken from the first
            // customer profile emitted, as (fulName, email).
            val userNamePair = if (userInteractor.observeIsGuest().first()) {
                userName to userEmail
            } else {
                userInteractor.customer().first()
                    .run { fulName to email }
            }
            // The pair's e-mail (second) is passed before its name (first), matching writeReview's
            // argument order.
            reviewInteractor.writeReview(productID, commentText, userNamePair.second, userNamePair.first, null, rating)
                .onSuccess {
                    submitReviewAsync(sendNotify, email)
                }
                .onFailure { error ->
                    withContext(Dispatchers.Main) {
                        viewState<ReviewReplyView>()
                            ?.showErrorMessage(error.message)
                    }
                }
        }
    }

    private suspend fun submitReviewAsync(
        subscribe: Boolean,
        email: String,
    ) {
        // A blank e-mail, such as "" or "  ", skips tracking.
        if (email.isNotBlank()) {
            withContext(Dispatchers.Main) { tracker().track(EmailTrackingAttributes(email)) }
        }
        // Only guests who asked for notifications get their e-mail subscribed
        if (userInteractor.observeIsGuest().first() && subscribe) {
            reviewInteractor.subscribe(email)
                .onSuccess { withContext(Dispatchers.Main) { showThanksMessage() } }
                .onFailure {
                    withContext(Dispatchers.Main) {
                        // When subscribing fails, the thank-you text is shown through
                        // showMessageWithRetry instead of the title dialog.
                        viewState<ReviewReplyView>()
                            ?.showMessageWithRetry(
                                applicationContextOf(this@ReviewReplyPresenter)
                                    .getString(if (isReply) StringIds.tnx_for_reply else StringIds.tnx_for_review),
                            )
                    }
                }
        } else {
            withContext(Dispatchers.Main) { showThanksMessage() }
        }
    }

    /**
     * This touches the view, so every caller runs it inside withContext(Dispatchers.Main).
     */
    private fun showThanksMessage() {
        viewState<ReviewReplyView>()
            ?.showTitleDialog(
                applicationContextOf(this).getString(if (isReply) StringIds.tnx_for_reply else StringIds.tnx_for_review),
            )
    }
}
