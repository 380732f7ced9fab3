/*
 * Handles a paylink processing command. runRequest casts the generic request to
 * PaylinkProcessRequest, and the private method sends its map form to apiService.processPaylink,
 * awaiting the reply inside executeRequest.
 */
package app.paylink

import app.api2.await
import app.api2.executeRequest
import app.requests.BaseRequestManager
import core.mapping.MapConvertible
import de.lanvivex.core.CommandHandler
import de.lanvivex.core.CommandHandler.CommandType
import de.lanvivex.core.models.api.request.paylink.PaylinkProcessRequest

class PaylinkProcessor : BaseRequestManager(), CommandHandler {

    override suspend fun runRequest(request: MapConvertible, command: CommandType): Any? {
        // A request of any other type makes this cast throw ClassCastException.
        return processPaylink(request as PaylinkProcessRequest, command)
    }

    private suspend fun processPaylink(request: PaylinkProcessRequest, command: CommandType): Any? {
        return executeRequest { apiService.processPaylink(request.toMap()).await() }
    }
}
