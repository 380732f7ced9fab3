/*
 * Fetches all polls: runRequest casts to PollsRequest, but polls sends no request data. It calls
 * apiService.getAllPolls and awaits it inside executeApiCall to yield an ApiResult of
 * AllPollsResponse.
 */
package app.polls

import app.api2.ApiResult

import app.api2.await
import app.api2.executeApiCall
import app.requests.BaseRequestManager
import core.mapping.MapConvertible
import de.lanvivex.core.CommandHandler
import de.lanvivex.core.models.api.request.polls.PollsRequest
import de.lanvivex.core.models.api.response.polls.AllPollsResponse

class PollsAction : BaseRequestManager(), CommandHandler {

    /**
     * The cast still throws ClassCastException for any other request type.
     */
    override suspend fun runRequest(request: MapConvertible, commandType: CommandHandler.CommandType): Any {
        return polls(request as PollsRequest, commandType)
    }

    suspend fun polls(request: PollsRequest, commandType: CommandHandler.CommandType): ApiResult<AllPollsResponse> {
        return executeApiCall {
            val response = apiService.getAllPolls()

            response.await()
        }
    }
}
