/*
 * Forwards an order recalculation request to the API and returns the wrapped result.
 */
package checkout

import core.mapping.MapConvertible
import app.api2.ApiResult
import app.api2.awaitCall
import app.api2.awaitResult
import de.lanvivex.core.CommandHandler
import de.lanvivex.core.CommandHandler.CommandType
import de.lanvivex.core.models.api.request.checkout.RecalculateOrderRequest
import de.lanvivex.core.models.api.response.checkout.RecalculateOrderResponse
import app.requests.BaseRequestManager

class RecalculateOrderManager : BaseRequestManager(),
    CommandHandler {

    override suspend fun runRequest(
        request: MapConvertible,
        commandType: CommandType
    ): ApiResult<RecalculateOrderResponse> = awaitResult {
        // The request's map form is the call's only input, and no storage is read or written here.
        awaitCall(apiService.recalculateOrder(request.toMap()))
    }
}
