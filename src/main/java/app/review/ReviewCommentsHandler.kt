/*
 * Fetches one page of the answers under a review through the API service, returning them as an
 * ApiResult of ReviewResponse.
 */
package app.review

import app.api2.ApiResult
import app.api2.CallAwaiter
import app.requests.BaseRequestManager
import core.mapping.MapConvertible
import de.lanvivex.core.CommandHandler
import de.lanvivex.core.models.api.response.review.ReviewResponse

/**
 * Loads one page of the answers to a review.
 */
class ReviewCommentsHandler : BaseRequestManager(), CommandHandler {

    override suspend fun runRequest(request: MapConvertible, command: CommandHandler.CommandType): ApiResult<ReviewResponse> {
        // Any other request type throws here; afterwards reviewId and page are readable.
        request as ReviewCommentsRequest
        return CallAwaiter.safeCall {
            CallAwaiter.await(apiService.getComment(request.reviewId, request.page))
        }
    }
}
