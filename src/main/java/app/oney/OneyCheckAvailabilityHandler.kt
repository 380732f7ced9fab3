/*
 * Fetches Oney availability: runRequest, the CommandHandler entry, casts the generic request to
 * OneyCheckAvailabilityRequest and delegates to checkAvailability, which sends the request's map
 * through the API and awaits the call inside CallAwaiter.safeCall, so the caller gets an
 * ApiResult.
 */
package app.oney

import app.api2.ApiResult
import app.api2.CallAwaiter
import app.requests.BaseRequestManager
import core.mapping.MapConvertible
import de.lanvivex.core.CommandHandler
import de.lanvivex.core.models.api.request.oney.OneyCheckAvailabilityRequest
import de.lanvivex.core.models.api.response.oney.OneyAvailabilityResponse

class OneyCheckAvailabilityHandler : BaseRequestManager(), CommandHandler {
    override suspend fun runRequest(request: MapConvertible, command: CommandHandler.CommandType): ApiResult<OneyAvailabilityResponse> {
        // A request of any other type makes this cast throw ClassCastException before safeCall
        // runs.
        return checkAvailability(request as OneyCheckAvailabilityRequest, command)
    }

    suspend fun checkAvailability(request: OneyCheckAvailabilityRequest, command: CommandHandler.CommandType): ApiResult<OneyAvailabilityResponse> {
        return CallAwaiter.safeCall {
            val call = api.getOneyAvailability(request.toMap())
            CallAwaiter.await(call)
        }
    }
}
