/*
 * Submits a poll answer: runRequest casts to SavedPollAnswer, and saveAnswer passes the whole
 * object to apiService.answerPoll. It awaits the call inside executeApiCall to yield an ApiResult.
 */
package app.polls

import app.api2.ApiResult

import app.api2.await
import app.api2.executeApiCall
import app.requests.BaseRequestManager
import core.mapping.MapConvertible
import de.lanvivex.core.CommandHandler
import de.lanvivex.core.models.api.Response
import de.lanvivex.core.models.api.request.polls.SavedPollAnswer

class SavedPollAnswerAction : BaseRequestManager(), CommandHandler {

    /**
     * Any request that is not a SavedPollAnswer throws ClassCastException here.
     */
    override suspend fun runRequest(request: MapConvertible, commandType: CommandHandler.CommandType): Any {
        return saveAnswer(request as SavedPollAnswer, commandType)
    }

    suspend fun saveAnswer(answer: SavedPollAnswer, commandType: CommandHandler.CommandType): ApiResult<Response> {
        return executeApiCall {
            val response = apiService.answerPoll(answer)

            response.await()
        }
    }
}
