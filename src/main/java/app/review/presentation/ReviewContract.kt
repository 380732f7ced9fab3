package app.review.presentation

import app.core2.PresenterResult
import de.lanvivex.domain.review.data.ReviewUI

/** What the answers screen asks of ReviewCommentsPresenter. */
interface ReviewContract {
    /** Page [type] of the answers to review [page]. */
    fun loadReviews(page: Int, type: Int)

    /** A result of the answers' source: a page of answers, a sent answer or an error. */
    fun handleResult(result: PresenterResult)

    /** Sends [comment] as an answer to review [rating] of article [reviewId]. */
    fun sendComment(rating: Int, reviewId: Long, comment: String)

    fun setHeaderReview(header: ReviewUI)
}
