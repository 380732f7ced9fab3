/*
 * Fetches one poll: runRequest casts to PollByIdRequest, and pollById passes its pollId to
 * apiService.getPoll. It awaits the reply inside executeApiCall, so the caller gets an ApiResult
 * of PollResponse.
 */
package app.polls

import app.api2.ApiResult

import app.api2.await
import app.api2.executeApiCall
import app.requests.BaseRequestManager
import core.mapping.MapConvertible
import de.lanvivex.core.CommandHandler
import de.lanvivex.core.models.api.request.polls.PollByIdRequest
import de.lanvivex.core.models.api.response.polls.PollResponse

class PollByIdAction : BaseRequestManager(), CommandHandler {

    /**
     * Any other request type fails this cast with ClassCastException.
     */
    override suspend fun runRequest(request: MapConvertible, commandType: CommandHandler.CommandType): Any {
        return pollById(request as PollByIdRequest, commandType)
    }

    suspend fun pollById(request: PollByIdRequest, commandType: CommandHandler.CommandType): ApiResult<PollResponse> {
        return executeApiCall {
            val response = apiService.getPoll(request.pollId)

            response.await()
        }
    }
}
