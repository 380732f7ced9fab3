/*
 * Handles the command that loads one order's details. Inside runRequest, the request is cast to
 * its concrete type and sent to the API service. The awaited call becomes the ApiResult.
 */
package app.orderdetails

import app.api2.ApiResult

import app.api2.await
import app.api2.runRequest
import app.requests.BaseRequestManager
import core.mapping.MapConvertible
import de.lanvivex.core.CommandHandler
import de.lanvivex.core.models.api.request.orderhistory.orderdetails.OrderDetailsRequest
import de.lanvivex.core.models.api.response.orderhistory.orderdetails.OrderDetailsResponse

class OrderDetailsFetcher : BaseRequestManager(), CommandHandler {
    override suspend fun runRequest(request: MapConvertible, type: CommandHandler.CommandType): ApiResult<OrderDetailsResponse> =
        app.api2.runRequest {
            val request = request as OrderDetailsRequest
            // Only the id is sent here, with no logistic id and no map of the request.
            val call = apiService.getOrderDetails(request.id)
            call.await()
        }
}
