/*
 * Command handler that loads the support chat configuration. runRequest casts the generic request
 * and delegates to b2bConfig, which awaits the config call inside safeCall so that errors arrive
 * as a Failure.
 */
package app.b2b

import app.api2.ApiResult
import app.api2.CallAwaiter
import app.requests.BaseRequestManager
import core.mapping.MapConvertible
import de.lanvivex.core.CommandHandler
import de.lanvivex.core.models.api.request.daldario.B2bConfigRequest
import de.lanvivex.core.models.api.response.daldario.DaldarioConfigResponse

/**
 * Loads the customer's support chat configuration.
 */
class B2bConfigHandler : BaseRequestManager(), CommandHandler {

    override suspend fun runRequest(request: MapConvertible, command: CommandHandler.CommandType): ApiResult<DaldarioConfigResponse> {
        // The request must be a B2bConfigRequest. The cast runs before safeCall, so any other type
        // throws instead of becoming a Failure.
        return b2bConfig(request as B2bConfigRequest, command)
    }

    suspend fun b2bConfig(request: B2bConfigRequest, command: CommandHandler.CommandType): ApiResult<DaldarioConfigResponse> {
        // safeCall turns any exception thrown while awaiting into a Failure. Cancellation is the
        // one exception it rethrows.
        return CallAwaiter.safeCall {
            CallAwaiter.await(apiService.getDaldarioConfig())
        }
    }
}
