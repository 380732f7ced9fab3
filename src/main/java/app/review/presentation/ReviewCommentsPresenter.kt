/*
 * Drives a screen that shows one review and its comments. Creation loads the selected review alone
 * (type 1), and each result appends to the shared comments list, which is passed whole to the
 * view. Loading and sending go through a lazily built ReviewPresenter whose results come back
 * through handleResult. loadingState tells the view which preloader to show and then hide.
 * Anonymous users are sent to a reply screen instead of submitting.
 */
package app.review.presentation

import android.os.Bundle
import app.account.delete.Clock
import app.account.delete.UserSessionRepository
import app.core2.ApiErrorWrapper
import app.core2.BaseCoroutinePresenter
import app.core2.BasePresenter
import app.core2.PresenterResult
import app.review3.ReviewPresenter
import app.review3.WishlistInteractor
import app.reviews.ReplyReviewEvent
import review.analytics.ReplyReviewClickEvent
import de.lanvivex.domain.review.data.ReviewCommentsResult
import de.lanvivex.domain.review.data.ReviewUI
import de.lanvivex.domain.review.data.WriteReviewResult

internal class ReviewCommentsPresenter : BasePresenter<ReviewScreen>(), ReviewContract {

    private val reviewDataHolder = lazyValue<Clock> { createReviewDataHolder() }
    private val commentSenderHolder = lazyValue<WishlistInteractor> { createCommentSenderHolder() }
    private val comments = ArrayList<ReviewUI>()

    // 0: loading, 1: sending a comment, 2: loading more
    private var loadingState: Int = 0

    private val reviewData
        get() = reviewDataHolder.value

    private var showSelectedOnly = true

    val selectedReview: ReviewUI by argument("SELECTED_REVIEW", ReviewUI())

    override fun loadReviews(page: Int, type: Int) {
        // type 1 shows the selected review only
        showSelectedOnly = (type == 1)
        // Reuses the list when it holds more than one entry: a header plus two answers (size 3) is
        // shown again without a request, while size 0 or 1 starts a load.
        if (showSelectedOnly && comments.size > 1) {
            view?.setReviews(comments)
        } else {
            commentSender.loadReviews(page, type)
            // Type 1 uses state 0, and any other type uses state 2.
            loadingState = if (showSelectedOnly) {
                0
            } else {
                2
            }
            view?.showPreloader(loadingState)
        }
    }

    override fun handleResult(result: PresenterResult) {
        // Hides the preloader of the latest request for every result type.
        view?.hidePreloader(loadingState)
        if (result is ReviewCommentsResult) {
            // Appends without clearing; only setHeaderReview resets the list.
            comments.addAll(result.data)
            // The whole list so far, the selected review alone or with its answers.
            view?.setReviews(comments)
        } else if (result is WriteReviewResult) {
            view?.showSuccessDialog()
        } else if (result is ApiErrorWrapper) {
            // Only API errors are shown. Other results only hide the preloader.
            view?.showApiError(result)
        }
    }

    override fun onStart() {
        super.onStart()
        if (reviewData.isAnonymous()) {
            view?.showReplyButton()
        } else {
            view?.showCommentForm()
        }
    }

    override fun onCreated(savedInstanceState: Bundle?) {
        super.onCreated(savedInstanceState)
        // The selected review's id is passed as the page argument.
        loadReviews(selectedReview.id, 1)
    }

    override fun sendComment(rating: Int, reviewId: Long, comment: String) {
        if (reviewData.isAnonymous()) {
            tracker.track(ReplyReviewClickEvent())
            view?.navigateToReply()
        } else {
            tracker.track(ReplyReviewEvent())
            val email = reviewData.getEmail()
            val name = reviewData.getFullName()
            // A null email is sent as an empty string, and the last argument is always null.
            commentSender.submitReview(reviewId, comment, email.orEmpty(), name, rating, null)
            loadingState = 1
            view?.showPreloader(loadingState)
        }
    }

    private fun createReviewDataHolder() = UserSessionRepository()

    private fun createCommentSenderHolder() = ReviewPresenter().apply {
        // Its results come back to handleResult.
        output = object : BaseCoroutinePresenter.PresenterResultListener {
            override fun onResult(value: PresenterResult?) {
                // Null results are dropped, so they hide no preloader.
                value?.let(::handleResult)
            }
        }
    }

    val commentSender
        get() = commentSenderHolder.value

    override fun setHeaderReview(header: ReviewUI) {
        // After this the list has size 1, so a following type 1 load sends a request.
        comments.clear()
        comments.add(header)
        view?.setReviews(comments)
    }
}
