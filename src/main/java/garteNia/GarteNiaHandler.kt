/*
 * Serves GarteNia requests for the command handler. runFlowRequest narrows the generic request and
 * passes it to fetchGarteNia, which returns a cold flow. Only when the flow is collected does it
 * call the API service, await the call and emit the outcome.
 */
package garteNia

import app.api2.ApiResult
import app.api2.ApiSuccess
import app.api2.CallAwaiter
import app.api2.Failure
import app.requests.BaseRequestManager
import de.lanvivex.core.CommandHandler
import de.lanvivex.core.models.api.request.alternative.GarteNiaRequest
import de.lanvivex.core.models.api.response.gartenia.ProposedGoodResponse
import core.mapping.MapConvertible
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class GarteNiaHandler : BaseRequestManager(), CommandHandler {

    override fun runFlowRequest(
        request: MapConvertible,
        command: CommandHandler.CommandType
    ): Flow<ApiResult<ProposedGoodResponse>> {
        // Throws ClassCastException for any request that is not a GarteNiaRequest.
        val garteNiaRequest = request as GarteNiaRequest
        return fetchGarteNia(garteNiaRequest, command)
    }

    fun fetchGarteNia(
        request: GarteNiaRequest,
        command: CommandHandler.CommandType
    ): Flow<ApiResult<ProposedGoodResponse>> = flow {
        // The id goes as its own argument, and the rest of the request goes as the map from toMap.
        val call = apiService.getGarteNia(request.id, request.toMap())
        val response = CallAwaiter.await(call)
        // A success is re-emitted with its data and a failure with its exception, so collectors
        // get a fresh ApiSuccess or Failure.
        when (response) {
            is ApiSuccess -> {
                val body = response.data
                emit(ApiSuccess(body))
            }
            is Failure -> emit(Failure(response.exception))
        }
    }
}
