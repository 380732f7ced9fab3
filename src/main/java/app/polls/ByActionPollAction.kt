/*
 * Handles the by-action poll command: runRequest casts the request to ByActionPoll, and
 * pollByAction sends its map form to getPollsByAction. It awaits the reply inside executeApiCall,
 * which yields the ApiResult.
 */
package app.polls

import app.api2.ApiResult

import app.api2.await
import app.api2.executeApiCall
import app.requests.BaseRequestManager
import core.mapping.MapConvertible
import de.lanvivex.core.CommandHandler
import de.lanvivex.core.models.api.request.polls.ByActionPoll
import de.lanvivex.core.models.api.response.polls.PollResponse

class ByActionPollAction : BaseRequestManager(), CommandHandler {

    /**
     * A request of any other type fails this cast with ClassCastException.
     */
    override suspend fun runRequest(request: MapConvertible, commandType: CommandHandler.CommandType): Any {
        return pollByAction(request as ByActionPoll, commandType)
    }

    suspend fun pollByAction(poll: ByActionPoll, commandType: CommandHandler.CommandType): ApiResult<PollResponse> {
        return executeApiCall {
            val response = apiService.getPollsByAction(poll.toMap())

            response.await()
        }
    }
}
