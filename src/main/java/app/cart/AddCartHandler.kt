/*
 * Handles the add-to-cart command by sending each article of the request to the cart API one at a
 * time, in the request's order. runRequest casts the generic request to AddCartRequest and
 * delegates to addCart. addCart wraps every call in CallAwaiter.safeCall and returns the ApiResult
 * of the last call it made.
 */
package app.cart

import app.api2.ApiResult
import app.api2.CallAwaiter
import app.api2.Failure
import app.requests.BaseRequestManager
import core.mapping.MapConvertible
import de.lanvivex.core.CommandHandler
import de.lanvivex.core.models.api.request.basket.AddCartRequest
import de.lanvivex.core.models.api.response.cart.AddCartResponse
import de.lanvivex.core.net.EmptyException

/**
 * Adds an article to the cart.
 */
class AddCartHandler : BaseRequestManager(), CommandHandler {

    override suspend fun runRequest(request: MapConvertible, command: CommandHandler.CommandType): ApiResult<AddCartResponse> {
        return addCart(request as AddCartRequest, command)
    }

    suspend fun addCart(request: AddCartRequest, command: CommandHandler.CommandType): ApiResult<AddCartResponse> {
        // One call an article; the last answer holds the cart after all of them.
        var result: ApiResult<AddCartResponse> = Failure(EmptyException())
        for (article in request.articles) {
            result = CallAwaiter.safeCall {
                CallAwaiter.await(apiService.addArticleToCart(article.id, request.gaId))
            }
            // Stops at the first failed call. Articles after it are never sent, those before it
            // were already added, and the failure is what comes back.
            if (result is Failure) break
        }
        return result
    }
}
