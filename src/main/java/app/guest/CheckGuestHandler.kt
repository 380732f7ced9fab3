/*
 * Checks a guest through the API: runRequest casts the generic request to CheckGuestRequest and
 * hands it to checkGuest, which sends the request as a map and awaits the call within
 * CallAwaiter.safeCall.
 */
package app.guest

import app.api2.ApiResult
import app.api2.CallAwaiter
import app.requests.BaseRequestManager
import core.mapping.MapConvertible
import de.lanvivex.core.CommandHandler
import de.lanvivex.core.models.api.request.guest.CheckGuestRequest
import de.lanvivex.core.models.api.response.CheckGuestResponse

class CheckGuestHandler : BaseRequestManager(), CommandHandler {
    override suspend fun runRequest(request: MapConvertible, command: CommandHandler.CommandType): ApiResult<CheckGuestResponse> {
        // A request of any other type throws ClassCastException here.
        return checkGuest(request as CheckGuestRequest, command)
    }

    suspend fun checkGuest(request: CheckGuestRequest, command: CommandHandler.CommandType): ApiResult<CheckGuestResponse> {
        return CallAwaiter.safeCall {
            val call = api.checkGuest(request.toMap())
            CallAwaiter.await(call)
        }
    }
}
