package app.oney

import app.api2.ApiResult
import app.api2.CallAwaiter
import app.requests.BaseRequestManager
import core.mapping.MapConvertible
import de.lanvivex.core.CommandHandler
import de.lanvivex.core.models.api.request.oney.CartEvneRaRequest
import de.lanvivex.core.models.api.response.oney.EvneRaResponse

/**
 * Loads the instalment offer for the cart.
 */
class CartEvneRaHandler : BaseRequestManager(), CommandHandler {

    override suspend fun runRequest(request: MapConvertible, command: CommandHandler.CommandType): ApiResult<EvneRaResponse> {
        return cartEvneRa(request as CartEvneRaRequest, command)
    }

    suspend fun cartEvneRa(request: CartEvneRaRequest, command: CommandHandler.CommandType): ApiResult<EvneRaResponse> {
        return CallAwaiter.safeCall {
            CallAwaiter.await(apiService.getCartEvneRa(request.toMap()))
        }
    }
}
