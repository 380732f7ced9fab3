/*
 * Loads the products of a subcategory: runRequest casts to ProductsRequest, and loadProducts calls
 * apiService.getArticlesByCategory with idSubcategory plus the toMap() fields, awaiting the
 * ProductsResponse call inside CallAwaiter.runCall.
 */
package app.product.api

import app.api2.CallAwaiter
import app.requests.BaseRequestManager
import core.mapping.MapConvertible
import de.lanvivex.core.CommandHandler
import de.lanvivex.core.CommandHandler.CommandType
import de.lanvivex.core.models.api.request.product.ProductsRequest
import de.lanvivex.core.models.api.response.ProductsResponse
import retrofit2.Call

class ProductsHandler : BaseRequestManager(), CommandHandler {

    override suspend fun runRequest(
        request: MapConvertible,
        type: CommandType
    ): Any? {
        // Any other request class makes this cast throw ClassCastException.
        return loadProducts(request as ProductsRequest, type)
    }

    suspend fun loadProducts(request: ProductsRequest, type: CommandType): Any? {
        return CallAwaiter.runCall {
            val response: Call<ProductsResponse> =
                apiService.getArticlesByCategory(request.idSubcategory, request.toMap())
            CallAwaiter.await(response)
        }
    }
}
