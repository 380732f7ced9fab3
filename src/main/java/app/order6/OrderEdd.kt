/*
 * Fetches EDD data for one order: the request is cast to OrderEddRequest and only its orderId is
 * sent, the reply coming back as OrderEddResponse through suspendBlock.
 */
package app.order6

import app.api2.await
import app.api2.suspendBlock
import app.requests.BaseRequestManager
import core.mapping.MapConvertible
import de.lanvivex.core.CommandHandler
import de.lanvivex.core.CommandHandler.CommandType
import de.lanvivex.core.models.api.request.orders.OrderEddRequest
import de.lanvivex.core.models.api.response.order.edd.OrderEddResponse

class OrderEdd : BaseRequestManager(), CommandHandler {
    /**
     * A non-OrderEddRequest argument fails the cast with ClassCastException.
     */
    override suspend fun runRequest(request: MapConvertible, type: CommandType) = orderEdd(request as OrderEddRequest, type)
    private suspend fun orderEdd(request: OrderEddRequest, type: CommandType) = suspendBlock<OrderEddResponse> {
        apiService.getEddOrder(request.orderId).await()
    }
}
