package app.review

import app.api2.CallAwaiter
import app.requests.BaseRequestManager
import core.mapping.MapConvertible
import de.lanvivex.core.CommandHandler
import de.lanvivex.core.CommandHandler.CommandType
import de.lanvivex.core.models.api.request.review.WriteReviewRequest

class WriteReviewHandler : BaseRequestManager(), CommandHandler {

    override suspend fun runRequest(request: MapConvertible, type: CommandType): Any? =
        sendReview(request as WriteReviewRequest)

    suspend fun sendReview(request: WriteReviewRequest): Any? = CallAwaiter.runCall {
        CallAwaiter.await(apiService.postComment(request.articleId, request))
    }
}
