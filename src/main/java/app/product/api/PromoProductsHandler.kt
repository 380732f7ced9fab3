/*
 * Loads promotional products: runRequest casts to PromoProductsRequest, and loadPromoProducts
 * sends its toMap() fields to apiService.getPromoArticles, awaiting a ProductsResponse call, the
 * same response type ProductsHandler uses, inside CallAwaiter.runCall.
 */
package app.product.api

import app.api2.CallAwaiter
import app.requests.BaseRequestManager
import core.mapping.MapConvertible
import de.lanvivex.core.CommandHandler
import de.lanvivex.core.CommandHandler.CommandType
import de.lanvivex.core.models.api.request.product.PromoProductsRequest
import de.lanvivex.core.models.api.response.ProductsResponse
import retrofit2.Call

class PromoProductsHandler : BaseRequestManager(), CommandHandler {

    override suspend fun runRequest(
        request: MapConvertible,
        type: CommandType
    ): Any? {
        // A request of another class throws ClassCastException at this cast.
        return loadPromoProducts(request as PromoProductsRequest, type)
    }

    suspend fun loadPromoProducts(request: PromoProductsRequest, type: CommandType): Any? {
        return CallAwaiter.runCall {
            val response: Call<ProductsResponse> = apiService.getPromoArticles(request.toMap())
            CallAwaiter.await(response)
        }
    }
}
