/*
 * Handles one command by casting the request to ZenleMexRequest and returning the safeCall-wrapped
 * result of a single API call. Exceptions are returned inside that wrapper instead of thrown.
 */
package app.zenlemex

import app.api2.CallAwaiter
import app.requests.BaseRequestManager
import core.mapping.MapConvertible
import de.lanvivex.core.CommandHandler
import de.lanvivex.core.CommandHandler.CommandType
import de.lanvivex.core.models.api.request.settings.ZenleMexRequest

class ZenleMexRepository : BaseRequestManager(), CommandHandler {

    override suspend fun runRequest(
        request: MapConvertible,
        command: CommandType
    ) = getZenleMex(request as ZenleMexRequest, command)

    private suspend fun getZenleMex(
        request: ZenleMexRequest,
        command: CommandType
    ) = CallAwaiter.safeCall {
        // The API call takes no arguments, so nothing from the request is sent.
        CallAwaiter.await(apiService.getZenleMex())
    }
}
