/*
 * Loads a single product for the article command: runRequest casts to ArticleRequest, and
 * loadArticle passes productId and the request's toMap() fields to apiService.getProduct, awaiting
 * the ProductResponse call in CallAwaiter.runCall.
 */
package app.product.api

import app.api2.CallAwaiter
import app.requests.BaseRequestManager
import core.mapping.MapConvertible
import de.lanvivex.core.CommandHandler
import de.lanvivex.core.CommandHandler.CommandType
import de.lanvivex.core.models.api.request.product.ArticleRequest
import de.lanvivex.core.models.api.response.ProductResponse
import retrofit2.Call

class ArticleHandler : BaseRequestManager(), CommandHandler {

    override suspend fun runRequest(
        request: MapConvertible,
        type: CommandType
    ): Any? {
        return loadArticle(request as ArticleRequest, type)
    }

    suspend fun loadArticle(request: ArticleRequest, type: CommandType): Any? {
        return CallAwaiter.runCall {
            // Creating the Retrofit Call sends nothing by itself; the result comes from awaiting
            // it on the next line.
            val response: Call<ProductResponse> = apiService.getProduct(request.productId, request.toMap())
            CallAwaiter.await(response)
        }
    }
}
