package app.cart

import app.api2.ApiResult
import app.api2.CallAwaiter
import app.requests.BaseRequestManager
import core.mapping.MapConvertible
import de.lanvivex.core.CommandHandler
import de.lanvivex.core.models.api.request.basket.AddCartRequest
import de.lanvivex.core.models.api.response.cart.AddCartResponse

/**
 * Adds an article to the cart.
 */
class AddCartHandler : BaseRequestManager(), CommandHandler {

    override suspend fun runRequest(request: MapConvertible, command: CommandHandler.CommandType): ApiResult<AddCartResponse> {
        return addCart(request as AddCartRequest, command)
    }

    suspend fun addCart(request: AddCartRequest, command: CommandHandler.CommandType): ApiResult<AddCartResponse> {
        return CallAwaiter.safeCall {
            CallAwaiter.await(apiService.addArticleToCart(request.id, request.gaId))
        }
    }
}
