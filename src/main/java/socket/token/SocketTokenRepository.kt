/*
 * Fetches a realtime socket token by getting a Retrofit call from the API service and awaiting it
 * inside executeRequest, which returns an ApiResult. runRequest is the CommandHandler entry point
 * and forwards to fetchRealtimeToken.
 */
package socket.token

import app.api2.ApiResult
import app.api2.awaitResponse
import app.api2.executeRequest
import app.requests.BaseRequestManager
import de.lanvivex.core.CommandHandler
import de.lanvivex.core.CommandHandler.CommandType
import core.mapping.MapConvertible
import de.lanvivex.core.models.api.request.sockettoken.RealtimeTokenRequest
import de.lanvivex.core.models.api.response.sockettoken.RealtimeTokenResponse
import retrofit2.Call

class SocketTokenRepository : BaseRequestManager(), CommandHandler {

    override suspend fun runRequest(request: MapConvertible, commandType: CommandType): ApiResult<RealtimeTokenResponse> {
        // Callers must pass a RealtimeTokenRequest, because any other MapConvertible makes this
        // cast throw a ClassCastException.
        return fetchRealtimeToken(request as RealtimeTokenRequest, commandType)
    }

    suspend fun fetchRealtimeToken(
        request: RealtimeTokenRequest,
        commandType: CommandType
    ): ApiResult<RealtimeTokenResponse> {
        return executeRequest {
            val call: Call<RealtimeTokenResponse> = apiService.getRealtimeToken()

            call.awaitResponse()
        }
    }
}
