/*
 * Dismisses a poll: runRequest casts to DismissPollRequest, and dismissPoll passes only its id to
 * apiService.ignorePoll. It awaits the call inside executeApiCall to yield an ApiResult.
 */
package app.polls

import app.api2.ApiResult

import app.api2.await
import app.api2.executeApiCall
import app.requests.BaseRequestManager
import core.mapping.MapConvertible
import de.lanvivex.core.CommandHandler
import de.lanvivex.core.models.api.Response
import de.lanvivex.core.models.api.request.polls.DismissPollRequest

class DismissPollAction : BaseRequestManager(), CommandHandler {

    /**
     * Any request that is not a DismissPollRequest throws ClassCastException here.
     */
    override suspend fun runRequest(request: MapConvertible, commandType: CommandHandler.CommandType): Any {
        return dismissPoll(request as DismissPollRequest, commandType)
    }

    suspend fun dismissPoll(request: DismissPollRequest, commandType: CommandHandler.CommandType): ApiResult<Response> {
        return executeApiCall {
            val response = apiService.ignorePoll(request.id)

            response.await()
        }
    }
}
