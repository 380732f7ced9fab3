/*
 * Fetches the cart from the server: runRequest casts the generic request to BasketRequest and
 * passes it to fetchBasket, which sends the request's map form through api.getCart inside
 * CallAwaiter.safeCall and returns the awaited ApiResult.
 */
package app.cart

import app.api2.ApiResult
import app.api2.CallAwaiter
import app.requests.BaseRequestManager
import core.mapping.MapConvertible
import de.lanvivex.core.CommandHandler
import de.lanvivex.core.models.api.request.basket.BasketRequest
import de.lanvivex.core.models.api.response.cart.v7.CartResponse

class BasketFetcher : BaseRequestManager(), CommandHandler {
    override suspend fun runRequest(request: MapConvertible, command: CommandHandler.CommandType): ApiResult<CartResponse> {
        // Any request that is not a BasketRequest makes this cast throw ClassCastException.
        return fetchBasket(request as BasketRequest, command)
    }

    suspend fun fetchBasket(request: BasketRequest, command: CommandHandler.CommandType): ApiResult<CartResponse> {
        return CallAwaiter.safeCall {
            val call = api.getCart(request.toMap())
            CallAwaiter.await(call)
        }
    }
}
