package app.review

<<<<<<< HEAD
=======
import app.api2.ApiResult
>>>>>>> main
import app.api2.CallAwaiter
import app.requests.BaseRequestManager
import core.mapping.MapConvertible
import de.lanvivex.core.CommandHandler
<<<<<<< HEAD
import de.lanvivex.core.CommandHandler.CommandType
import de.lanvivex.core.models.api.request.review.WriteReviewRequest

class WriteReviewHandler : BaseRequestManager(), CommandHandler {

    override suspend fun runRequest(request: MapConvertible, type: CommandType): Any? =
        sendReview(request as WriteReviewRequest)

    suspend fun sendReview(request: WriteReviewRequest): Any? = CallAwaiter.runCall {
        CallAwaiter.await(apiService.postComment(request.articleId, request))
=======
import de.lanvivex.core.models.api.request.review.WriteReviewRequest
import de.lanvivex.core.models.api.Response

/**
 * Posts a review of an article.
 */
class WriteReviewHandler : BaseRequestManager(), CommandHandler {

    override suspend fun runRequest(request: MapConvertible, command: CommandHandler.CommandType): ApiResult<Response> {
        return writeReview(request as WriteReviewRequest, command)
    }

    suspend fun writeReview(request: WriteReviewRequest, command: CommandHandler.CommandType): ApiResult<Response> {
        return CallAwaiter.safeCall {
            CallAwaiter.await(apiService.postComment(request.articleId, request))
        }
>>>>>>> main
    }
}
