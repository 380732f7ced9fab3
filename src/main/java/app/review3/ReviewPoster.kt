/*
 * Posts a top-level article review with parent id 0, rating 5 and rating type "article". It
 * reduces the outcome to Result<Unit>, so callers learn only success or failure.
 */
package app.review3

import app.api2.toResult
import app.core2.BaseCoroutinePresenter
import de.lanvivex.core.models.api.request.review.WriteReviewRequestBuilder

class ReviewPoster : BaseCoroutinePresenter() {

    suspend fun postReview(
        articleId: Long,
        message: String?,
        customerName: String?,
        customerEmail: String?,
        incognito: Boolean,
    ): Result<Unit> {
        // Null message, name and email are sent as empty strings.
        val request = WriteReviewRequestBuilder()
            .articleId(articleId)
            .parentId(0)
            .message(message.orEmpty())
            .customerName(customerName.orEmpty())
            .customerEmail(customerEmail.orEmpty())
            .rating(5)
            .incognito(incognito)
            .ratingType("article")
            .build()

        return remoteSource.requestSuspend(request)
            .toResult()
            .map {}
    }
}
