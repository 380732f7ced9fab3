package app.cart

import app.api2.ApiResult
import app.api2.CallAwaiter
import app.requests.BaseRequestManager
import core.mapping.MapConvertible
import de.lanvivex.core.CommandHandler
import de.lanvivex.core.models.api.request.basket.AddCartRequest
import de.lanvivex.core.models.api.response.cart.AddCartResponse

class AddCartHandler : BaseRequestManager(), CommandHandler {
    suspend override fun runRequest(request: MapConvertible, command: CommandHandler.CommandType): ApiResult<AddCartResponse>? {
        return addToCart(request as AddCartRequest)
    }

    /**
     * The server adds one article a call; each article of the request is added in turn and the
     * last answer is returned.
     */
    suspend fun addToCart(request: AddCartRequest): ApiResult<AddCartResponse>? {
        var result: ApiResult<AddCartResponse>? = null
        for (article in request.articles) {
            result = CallAwaiter.safeCall {
                CallAwaiter.await(api.addArticleToCart(article.id, request.gaId))
            }
        }
        return result
    }
}
