/*
 * Reports a poll as displayed: runRequest casts to DisplayedPollRequest, and displayedPoll sends
 * only its id to apiService.displayPoll. It awaits the call inside executeApiCall to produce an
 * ApiResult.
 */
package app.polls

import app.api2.ApiResult

import app.api2.await
import app.api2.executeApiCall
import app.requests.BaseRequestManager
import core.mapping.MapConvertible
import de.lanvivex.core.CommandHandler
import de.lanvivex.core.models.api.Response
import de.lanvivex.core.models.api.request.polls.DisplayedPollRequest

class DisplayedPollAction : BaseRequestManager(), CommandHandler {

    /**
     * A request of another type throws ClassCastException at this cast.
     */
    override suspend fun runRequest(request: MapConvertible, commandType: CommandHandler.CommandType): Any {
        return displayedPoll(request as DisplayedPollRequest, commandType)
    }

    suspend fun displayedPoll(request: DisplayedPollRequest, commandType: CommandHandler.CommandType): ApiResult<Response> {
        return executeApiCall {
            val response = apiService.displayPoll(request.id)

            response.await()
        }
    }
}
