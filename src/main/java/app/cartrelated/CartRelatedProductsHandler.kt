/*
 * Handles the cart-related-products command with a single API call wrapped in
 * CallAwaiter.safeCall.
 */
package app.cartrelated

import app.api2.ApiResult
import app.api2.CallAwaiter
import app.requests.BaseRequestManager
import core.mapping.MapConvertible
import de.lanvivex.core.CommandHandler
import de.lanvivex.core.models.api.request.related.CartRelatedProductsRequest
import de.lanvivex.core.models.api.response.related.CartRelatedProductsResponse

class CartRelatedProductsHandler : BaseRequestManager(), CommandHandler {
    /**
     * Casts to CartRelatedProductsRequest; a request of any other type throws ClassCastException.
     */
    override suspend fun runRequest(request: MapConvertible, command: CommandHandler.CommandType): ApiResult<CartRelatedProductsResponse> {
        return fetchRelatedProducts(request as CartRelatedProductsRequest, command)
    }

    suspend fun fetchRelatedProducts(request: CartRelatedProductsRequest, command: CommandHandler.CommandType): ApiResult<CartRelatedProductsResponse> {
        return CallAwaiter.safeCall {
            // getRelatedProducts is called with no arguments, so the call made does not vary with
            // the request's contents.
            val call = api.getRelatedProducts()
            CallAwaiter.await(call)
        }
    }
}
