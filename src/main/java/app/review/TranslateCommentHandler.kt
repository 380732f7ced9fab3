/*
 * Requests the translation of one comment by its id from the API service and returns it as an
 * ApiResult of TranslateResponse.
 */
package app.review

import app.api2.ApiResult
import app.api2.CallAwaiter
import app.requests.BaseRequestManager
import core.mapping.MapConvertible
import de.lanvivex.core.CommandHandler
import de.lanvivex.core.models.api.response.review.TranslateResponse

/**
 * Asks for the translation of a review's text.
 */
class TranslateCommentHandler : BaseRequestManager(), CommandHandler {

    override suspend fun runRequest(request: MapConvertible, command: CommandHandler.CommandType): ApiResult<TranslateResponse> {
        // Any other request type throws here; only the id is sent.
        request as TranslateCommentRequest
        return CallAwaiter.safeCall {
            CallAwaiter.await(apiService.translateComment(request.id))
        }
    }
}
