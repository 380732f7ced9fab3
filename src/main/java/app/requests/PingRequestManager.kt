package app.requests

import app.api2.CallAwaiter
import de.lanvivex.core.CommandHandler
import core.mapping.MapConvertible

/**
 * Sends a request without parameters and returns the awaited api result.
 */
class PingRequestManager : BaseRequestManager(), CommandHandler {

    /**
     * Both request and command are ignored, so every call sends the same ping.
     */
    override suspend fun runRequest(request: MapConvertible, command: CommandHandler.CommandType): Any? {
        return CallAwaiter.safeApiCall {
            val call = apiService.ping()
            return@safeApiCall CallAwaiter.awaitResult(call)
        }
    }
}
