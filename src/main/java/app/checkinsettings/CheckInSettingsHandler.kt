/*
 * Serves the check-in settings command: runRequest narrows the generic request to
 * CheckInSettingsRequest and passes it to checkInSettings, which awaits the API's check-in
 * requirements call inside CallAwaiter.safeCall and returns its ApiResult of
 * CheckInRequirementsResponse.
 */
package app.checkinsettings

import app.api2.ApiResult
import app.api2.CallAwaiter
import app.requests.BaseRequestManager
import core.mapping.MapConvertible
import de.lanvivex.core.CommandHandler
import de.lanvivex.core.models.api.request.settings.CheckInSettingsRequest
import de.lanvivex.core.models.api.response.daily.CheckInRequirementsResponse

/**
 * Loads the rules of the daily check-in.
 */
class CheckInSettingsHandler : BaseRequestManager(), CommandHandler {

    override suspend fun runRequest(request: MapConvertible, command: CommandHandler.CommandType): ApiResult<CheckInRequirementsResponse> {
        // A request of any other type makes this cast throw.
        return checkInSettings(request as CheckInSettingsRequest, command)
    }

    suspend fun checkInSettings(request: CheckInSettingsRequest, command: CommandHandler.CommandType): ApiResult<CheckInRequirementsResponse> {
        return CallAwaiter.safeCall {
            CallAwaiter.await(apiService.getCheckInRequirements())
        }
    }
}
