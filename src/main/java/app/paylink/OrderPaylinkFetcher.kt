/*
 * Handles a paylink lookup command. runRequest casts the generic request to PaylinkRequest, and
 * the private method sends its paylinkHash to apiService.getPaylink, awaiting the reply inside
 * executeRequest.
 */
package app.paylink

import app.api2.await
import app.api2.executeRequest
import app.requests.BaseRequestManager
import core.mapping.MapConvertible
import de.lanvivex.core.CommandHandler
import de.lanvivex.core.CommandHandler.CommandType
import de.lanvivex.core.models.api.request.paylink.PaylinkRequest

class OrderPaylinkFetcher : BaseRequestManager(), CommandHandler {

    override suspend fun runRequest(request: MapConvertible, command: CommandType): Any? {
        // A request of any other type makes this cast throw ClassCastException.
        return fetchOrderPaylink(request as PaylinkRequest, command)
    }

    private suspend fun fetchOrderPaylink(request: PaylinkRequest, command: CommandType): Any? {
        return executeRequest { apiService.getPaylink(request.paylinkHash).await() }
    }
}
