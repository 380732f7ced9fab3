/*
 * Looks up the payment status of one order by passing the orderId of an OrderIsPayedRequest to the
 * API and returning the OrderPaymentStatusResponse through suspendBlock.
 */
package app.order6

import app.api2.await
import app.api2.suspendBlock
import app.requests.BaseRequestManager
import core.mapping.MapConvertible
import de.lanvivex.core.CommandHandler
import de.lanvivex.core.CommandHandler.CommandType
import de.lanvivex.core.models.api.request.orders.OrderIsPayedRequest
import de.lanvivex.core.models.api.response.OrderPaymentStatusResponse

class OrderPaymentStatus : BaseRequestManager(), CommandHandler {

    /**
     * Requests of any other type fail this cast with ClassCastException.
     */
    override suspend fun runRequest(request: MapConvertible, type: CommandType) = orderPaymentStatus(request as OrderIsPayedRequest, type)

    private suspend fun orderPaymentStatus(request: OrderIsPayedRequest, type: CommandType) = suspendBlock<OrderPaymentStatusResponse> {
        apiService.getOrderPaymentStatus(request.orderId).await()
    }
}
