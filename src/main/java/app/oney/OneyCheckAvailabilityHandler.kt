package app.oney

import app.api2.ApiResult
import app.api2.CallAwaiter
import app.requests.BaseRequestManager
import core.mapping.MapConvertible
import de.lanvivex.core.CommandHandler
import de.lanvivex.core.models.api.request.oney.OneyCheckAvailabilityRequest
import de.lanvivex.core.models.api.response.oney.OneyAvailabilityResponse

/**
 * Asks whether instalment payment is available for the order.
 */
class OneyCheckAvailabilityHandler : BaseRequestManager(), CommandHandler {

    override suspend fun runRequest(request: MapConvertible, command: CommandHandler.CommandType): ApiResult<OneyAvailabilityResponse> {
        return oneyCheckAvailability(request as OneyCheckAvailabilityRequest, command)
    }

    suspend fun oneyCheckAvailability(request: OneyCheckAvailabilityRequest, command: CommandHandler.CommandType): ApiResult<OneyAvailabilityResponse> {
        return CallAwaiter.safeCall {
            CallAwaiter.await(apiService.getOneyAvailability(request.toMap()))
        }
    }
}
