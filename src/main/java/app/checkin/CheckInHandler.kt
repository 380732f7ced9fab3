/*
 * Serves the check-in command: runRequest narrows the generic request to CheckInRequest and passes
 * it to checkIn, which awaits the API's check-in call inside CallAwaiter.safeCall and returns its
 * ApiResult.
 */
package app.checkin

import app.api2.ApiResult
import app.api2.CallAwaiter
import app.requests.BaseRequestManager
import core.mapping.MapConvertible
import de.lanvivex.core.CommandHandler
import de.lanvivex.core.models.api.request.gamification.CheckInRequest
import de.lanvivex.core.models.api.Response

/**
 * Checks the customer in for today.
 */
class CheckInHandler : BaseRequestManager(), CommandHandler {

    override suspend fun runRequest(request: MapConvertible, command: CommandHandler.CommandType): ApiResult<Response> {
        // Any request that is not a CheckInRequest makes this cast throw.
        return checkIn(request as CheckInRequest, command)
    }

    suspend fun checkIn(request: CheckInRequest, command: CommandHandler.CommandType): ApiResult<Response> {
        return CallAwaiter.safeCall {
            CallAwaiter.await(apiService.checkIn())
        }
    }
}
