/*
 * Handles a rate-order command by casting the generic request to RateOrderRequest and sending it
 * through the inherited api inside executeCall, suspending until the call completes.
 */
package orderrate

import app.api2.await
import app.api2.executeCall
import app.requests.BaseRequestManager
import core.mapping.MapConvertible
import de.lanvivex.core.CommandHandler
import de.lanvivex.core.CommandHandler.CommandType
import de.lanvivex.core.models.api.request.orders.v7.RateOrderRequest

class RateOrderService : BaseRequestManager(), CommandHandler {

    override suspend fun runRequest(request: MapConvertible, commandType: CommandType): Any {
        // Any other request type fails this cast.
        return rateOrder(request as RateOrderRequest, commandType)
    }

    suspend fun rateOrder(requestData: RateOrderRequest, commandType: CommandType) = executeCall {
        val call = api.rateOrder(requestData)
        call.await()
    }

}
