/*
 * Posts an article review: runRequest casts the request and hands it to writeReview, which calls
 * the API service and returns an ApiResult.
 */
package app.review

import app.api2.ApiResult
import app.api2.CallAwaiter
import app.requests.BaseRequestManager
import core.mapping.MapConvertible
import de.lanvivex.core.CommandHandler
import de.lanvivex.core.models.api.request.review.WriteReviewRequest
import de.lanvivex.core.models.api.Response

/**
 * Posts a review of an article.
 */
class WriteReviewHandler : BaseRequestManager(), CommandHandler {

    override suspend fun runRequest(request: MapConvertible, command: CommandHandler.CommandType): ApiResult<Response> {
        // Any other request type throws here.
        return writeReview(request as WriteReviewRequest, command)
    }

    suspend fun writeReview(request: WriteReviewRequest, command: CommandHandler.CommandType): ApiResult<Response> {
        return CallAwaiter.safeCall {
            // The article id is passed on its own, next to the whole request.
            CallAwaiter.await(apiService.postComment(request.articleId, request))
        }
    }
}
