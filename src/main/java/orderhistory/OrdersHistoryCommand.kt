/*
 * Requests the order history from the API, passing the request's map form as the call's
 * parameters, and returns the awaited result from awaitBlock.
 */
package orderhistory

import app.api2.await
import app.api2.awaitBlock
import app.requests.BaseRequestManager
import core.mapping.MapConvertible
import de.lanvivex.core.CommandHandler
import de.lanvivex.core.CommandHandler.CommandType
import de.lanvivex.core.models.api.request.orderhistory.OrdersHistoryRequest

class OrdersHistoryCommand : BaseRequestManager(), CommandHandler {

    override suspend fun runRequest(request: MapConvertible, command: CommandType): Any? {
        val data: OrdersHistoryRequest = request as OrdersHistoryRequest
        return fetchOrdersHistory(data, command)
    }

    suspend fun fetchOrdersHistory(data: OrdersHistoryRequest, command: CommandType): Any? {
        return awaitBlock {
            // Whatever fields OrdersHistoryRequest puts into toMap() are sent as given; nothing is
            // filtered or defaulted here.
            val request = apiService.getOrdersHistory(data.toMap())
            await(request)
        }
    }
}
