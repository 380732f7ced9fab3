/*
 * Uses a TyreSearchSource to subscribe an email from the article-comment screen and to post a
 * review, returning both outcomes as Kotlin Result. Subscriptions go through a SubscribeInteractor
 * built on the same source. Review requests are built here and executed on the source directly.
 */
package app.review3

import app.api2.toResult
import app.bridge2.TyreSearchSource
import app.subscribe4.SubscribeInteractor
import de.lanvivex.core.models.api.Response
import de.lanvivex.core.models.api.request.review.WriteReviewRequest
import de.lanvivex.domain.subscribe.data.ScreenInputSource
import de.lanvivex.domain.subscribe.data.SubscribeParams

class CommentRepository(private val dataSource: TyreSearchSource) {
    private val commentApi = SubscribeInteractor(dataSource)

    /**
     * A null email becomes an empty string, the newsletter flag is always false, and the input
     * source is fixed to ARTICLE_COMMENT.
     */
    suspend fun subscribe(email: String?): Result<Boolean> {
        val subscribeParams = SubscribeParams(
            email = email.orEmpty(),
            receiveNewsletter = false,
            inputId = ScreenInputSource.ARTICLE_COMMENT
        )
        // Maps a successful Unit to true; a failure passes through unchanged.
        return subscribeRemote(subscribeParams)
            .map { true }
    }

    suspend fun subscribeRemote(params: SubscribeParams): Result<Unit> {
        return commentApi.subscribe(params)
    }

    suspend fun writeReview(
        articleId: Long,
        message: String?,
        customerEmail: String?,
        customerName: String?,
        parentId: Int?,
        rating: Int?,
    ): Result<Boolean> {
        // Null message, email and name are sent as empty strings.
        val request = WriteReviewRequest.Builder()
            .withArticleId(articleId)
            .withMessage(message.orEmpty())
            .withCustomerEmail(customerEmail.orEmpty())
            .withCustomerName(customerName.orEmpty())
            .apply {
                // Parent id and rating are set on the builder only when they are non-null.
                if (parentId != null) withParentId(parentId)
                if (rating != null) setRating(rating)
            }
            .build()
        val response = dataSource.execute(request)
        // On success, the Boolean carried is the value the response's isError() returns.
        return response.toResult().map {
            (it as Response).isError()
        }
    }
}
