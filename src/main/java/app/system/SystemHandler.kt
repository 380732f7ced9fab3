/*
 * Loads the shop's system settings: runRequest casts the request and passes it to system, which
 * calls getSystem and returns an ApiResult of SystemResponse.
 */
package app.system

import app.api2.ApiResult
import app.api2.CallAwaiter
import app.requests.BaseRequestManager
import core.mapping.MapConvertible
import de.lanvivex.core.CommandHandler
import de.lanvivex.core.models.api.request.system.SystemRequest
import de.lanvivex.core.models.api.response.SystemResponse

/**
 * Loads the shop's system settings.
 */
class SystemHandler : BaseRequestManager(), CommandHandler {

    override suspend fun runRequest(request: MapConvertible, command: CommandHandler.CommandType): ApiResult<SystemResponse> {
        return system(request as SystemRequest, command)
    }

    suspend fun system(request: SystemRequest, command: CommandHandler.CommandType): ApiResult<SystemResponse> {
        return CallAwaiter.safeCall {
            // getSystem takes no arguments, so nothing from the request is sent.
            CallAwaiter.await(apiService.getSystem())
        }
    }
}
