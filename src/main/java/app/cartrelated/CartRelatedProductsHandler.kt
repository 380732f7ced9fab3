package app.cartrelated

import app.api2.ApiResult
import app.api2.CallAwaiter
import app.requests.BaseRequestManager
import core.mapping.MapConvertible
import de.lanvivex.core.CommandHandler
import de.lanvivex.core.models.api.request.related.CartRelatedProductsRequest
import de.lanvivex.core.models.api.response.related.CartRelatedProductsResponse

/**
 * Loads the products related to the cart.
 */
class CartRelatedProductsHandler : BaseRequestManager(), CommandHandler {

    override suspend fun runRequest(request: MapConvertible, command: CommandHandler.CommandType): ApiResult<CartRelatedProductsResponse> {
        return cartRelatedProducts(request as CartRelatedProductsRequest, command)
    }

    suspend fun cartRelatedProducts(request: CartRelatedProductsRequest, command: CommandHandler.CommandType): ApiResult<CartRelatedProductsResponse> {
        return CallAwaiter.safeCall {
            CallAwaiter.await(apiService.getRelatedProducts())
        }
    }
}
