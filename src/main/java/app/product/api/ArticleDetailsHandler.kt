/*
 * Fetches one product's details: runRequest casts the request to ArticleDetailsRequest, then
 * loadArticleDetails builds apiService.getProductDetails from its productId plus its toMap()
 * fields and awaits the ProductDetailsResponse call within CallAwaiter.runCall.
 */
package app.product.api

import app.api2.CallAwaiter
import app.requests.BaseRequestManager
import core.mapping.MapConvertible
import de.lanvivex.core.CommandHandler
import de.lanvivex.core.CommandHandler.CommandType
import de.lanvivex.core.models.api.request.product.ArticleDetailsRequest
import de.lanvivex.core.models.api.response.ProductDetailsResponse
import retrofit2.Call

class ArticleDetailsHandler : BaseRequestManager(), CommandHandler {

    override suspend fun runRequest(
        request: MapConvertible,
        type: CommandType
    ): Any? {
        // The cast throws ClassCastException for any other request class.
        return loadArticleDetails(request as ArticleDetailsRequest, type)
    }

    suspend fun loadArticleDetails(
        request: ArticleDetailsRequest,
        type: CommandType
    ): Any? {
        return CallAwaiter.runCall {
            val response: Call<ProductDetailsResponse> =
                apiService.getProductDetails(request.productId, request.toMap())
            CallAwaiter.await(response)
        }
    }
}
