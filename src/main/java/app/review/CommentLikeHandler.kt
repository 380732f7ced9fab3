/*
 * Sends a like state for one comment through the API service and returns the server's response
 * wrapped in an ApiResult.
 */
package app.review

import app.api2.ApiResult
import app.api2.CallAwaiter
import app.requests.BaseRequestManager
import core.mapping.MapConvertible
import de.lanvivex.core.CommandHandler
import de.lanvivex.core.models.api.Response
import de.lanvivex.core.models.api.request.review.LikeRequest

/**
 * Sends a customer's like, dislike or neither of a review.
 */
class CommentLikeHandler : BaseRequestManager(), CommandHandler {

    override suspend fun runRequest(request: MapConvertible, command: CommandHandler.CommandType): ApiResult<Response> {
        // A request of any other type fails here with a ClassCastException.
        request as LikeRequest
        return CallAwaiter.safeCall {
            CallAwaiter.await(apiService.setCommentLike(request.commentId.toLong(), request.state))
        }
    }
}
