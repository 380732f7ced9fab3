/*
 * Serves the check-in info command: runRequest narrows the generic request to CheckInInfoRequest
 * and passes it to checkInInfo, which awaits the API's check-in info call inside
 * CallAwaiter.safeCall and returns its ApiResult of CheckInInfoResponse.
 */
package app.checkin

import app.api2.ApiResult
import app.api2.CallAwaiter
import app.requests.BaseRequestManager
import core.mapping.MapConvertible
import de.lanvivex.core.CommandHandler
import de.lanvivex.core.models.api.request.gamification.CheckInInfoRequest
import de.lanvivex.core.models.api.response.daily.CheckInInfoResponse

/**
 * Loads the daily check-in state.
 */
class CheckInInfoHandler : BaseRequestManager(), CommandHandler {

    override suspend fun runRequest(request: MapConvertible, command: CommandHandler.CommandType): ApiResult<CheckInInfoResponse> {
        // A request of any other type makes this cast throw.
        return checkInInfo(request as CheckInInfoRequest, command)
    }

    suspend fun checkInInfo(request: CheckInInfoRequest, command: CommandHandler.CommandType): ApiResult<CheckInInfoResponse> {
        return CallAwaiter.safeCall {
            CallAwaiter.await(apiService.getCheckInInfo())
        }
    }
}
