/*
 * Handles the one-click order command by casting the request to OneClickOrderRequest, sending its
 * map to the last order config endpoint, and returning the OneClickResponse via suspendBlock.
 */
package app.order6

import app.api2.await
import app.api2.suspendBlock
import app.requests.BaseRequestManager
import core.mapping.MapConvertible
import de.lanvivex.core.CommandHandler
import de.lanvivex.core.CommandHandler.CommandType
import de.lanvivex.core.models.api.request.orders.OneClickOrderRequest
import de.lanvivex.core.models.api.response.order.OneClickResponse

class OneClickOrder : BaseRequestManager(), CommandHandler {
    /**
     * Any other request type fails the cast.
     */
    override suspend fun runRequest(request: MapConvertible, type: CommandType) = oneClickOrder(request as OneClickOrderRequest, type)

    private suspend fun oneClickOrder(request: OneClickOrderRequest, type: CommandType) = suspendBlock<OneClickResponse> {
        apiService.getLastOrderConfig(request.toMap()).await()
    }
}
