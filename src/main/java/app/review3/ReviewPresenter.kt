/*
 * Loads pages of review comments and submits reviews, each in a launched coroutine. Every response
 * goes to one of three callbacks created once and reused. The callbacks report to the presenter's
 * output: lists arrive as ReviewCommentsResult, and submissions arrive as WriteReviewResult or
 * WriteReviewError alongside loading-state changes. The sort direction decides which list callback
 * receives a page.
 */
package app.review3

import app.base4.ApiCallback
import app.review.ReviewCommentsRequest
import app.core2.BaseCoroutinePresenter
import app.core2.LoadingState
import de.lanvivex.core.models.api.Response
import de.lanvivex.core.models.api.request.review.WriteReviewRequest
import de.lanvivex.core.models.api.response.review.ReviewResponse
import de.lanvivex.core.net.ApiException
import de.lanvivex.domain.review.data.ReviewCommentsResult
import de.lanvivex.domain.review.data.WriteReviewError
import de.lanvivex.domain.review.data.WriteReviewResult
import de.lanvivex.domain.review.data.ReviewUI
import de.lanvivex.domain.review.mapper.ReviewMapper
import org.mapstruct.factory.Mappers

class ReviewPresenter : BaseCoroutinePresenter(), WishlistInteractor {

    private val reviewListCallback = ReviewListCallback()
    private val reviewListSuccessCallback = ReviewListSuccessCallback()
    private val writeReviewCallback = WriteReviewCallback()

    private val reviewMapper = Mappers.getMapper(ReviewMapper::class.java)

    /**
     * Direction 1 goes to ReviewListCallback, which clears loading on error. Any other value goes
     * to ReviewListSuccessCallback, which does not override onError.
     */
    override fun loadReviews(page: Int, ratingSortDirection: Int) {
        launch {
            remoteSource.requestSuspend(ReviewCommentsRequest(page.toLong(), ratingSortDirection)).deliverTo(
                if (ratingSortDirection == 1) reviewListCallback
                else reviewListSuccessCallback
            )
        }
    }

    override fun submitReview(
        articleId: Long,
        message: String,
        customerEmail: String,
        customerName: String,
        parentId: Int?,
        rating: Int?,
    ) {
        // parentId and rating are optional and are set on the builder only when they are non-null.
        val request = WriteReviewRequest.Builder()
            .withArticleId(articleId)
            .withMessage(message)
            .withCustomerEmail(customerEmail)
            .withCustomerName(customerName)
            .apply {
                if (parentId != null) withParentId(parentId)
                if (rating != null) setRating(rating)
            }
            .build()

        launch { remoteSource.requestSuspend(request).deliverTo(writeReviewCallback) }
    }

    private inner class ReviewListCallback : ApiCallback() {
        override fun onData(data: Any?) = onReviewsLoaded(data as ReviewResponse)
        /**
         * On failure only the loading state is turned off; no error object is emitted.
         */
        override fun onError(exception: ApiException) { output?.onResult(LoadingState(false)) }

        private fun onReviewsLoaded(data: ReviewResponse) {
            // A null poll list emits nothing.
            data.getListPolls()?.let {
                output?.onResult(ReviewCommentsResult(reviewMapper.mapList(it) as List<ReviewUI>))
            }
        }
    }

    private inner class ReviewListSuccessCallback : ApiCallback() {
        override fun onData(data: Any?) = onReviewsSuccess(data as ReviewResponse)

        private fun onReviewsSuccess(data: ReviewResponse) {
            data.getListPolls()?.let {
                output?.onResult(ReviewCommentsResult(reviewMapper.mapList(it) as List<ReviewUI>))
            }
        }
    }

    private inner class WriteReviewCallback : ApiCallback() {
        override fun onData(data: Any?) = onReviewSubmitted(data as Response)
        override fun onRetry() {
            output?.onResult(LoadingState(true))
        }
        override fun onError(exception: ApiException) {
            // Loading is cleared first, then the exception is emitted wrapped in WriteReviewError.
            output?.onResult(LoadingState(false))
            output?.onResult(WriteReviewError(exception))
        }

        private fun onReviewSubmitted(data: Response) {
            // The response content is not inspected; any delivered data counts as a successful
            // submission.
            output?.onResult(WriteReviewResult())
        }
    }
}
