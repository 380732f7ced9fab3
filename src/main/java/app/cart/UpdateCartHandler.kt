/*
 * Sends cart article updates to the server: runRequest casts the request to UpdateCartRequest and
 * passes it to updateCart, which posts its map form via api.updateCartArticles inside
 * CallAwaiter.safeCall and leaves local basket rows untouched.
 */
package app.cart

import app.api2.ApiResult
import app.api2.CallAwaiter
import app.requests.BaseRequestManager
import core.mapping.MapConvertible
import de.lanvivex.core.CommandHandler
import de.lanvivex.core.models.api.request.basket.UpdateCartRequest
import de.lanvivex.core.models.api.response.cart.UpdateCartResponse

class UpdateCartHandler : BaseRequestManager(), CommandHandler {
    override suspend fun runRequest(request: MapConvertible, command: CommandHandler.CommandType): ApiResult<UpdateCartResponse> {
        // Any request that is not an UpdateCartRequest makes this cast throw ClassCastException.
        return updateCart(request as UpdateCartRequest, command)
    }

    suspend fun updateCart(request: UpdateCartRequest, command: CommandHandler.CommandType): ApiResult<UpdateCartResponse> {
        return CallAwaiter.safeCall {
            val call = api.updateCartArticles(request.toMap())
            CallAwaiter.await(call)
        }
    }
}
