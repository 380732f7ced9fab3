/*
 * Deletes chosen articles from the cart on the server and mirrors that locally. deleteCart sends
 * the request map through api.deleteCartArticles, and only when the result is ApiSuccess does it
 * remove the basket rows whose ids appear in request.articles. The result is returned unchanged
 * either way.
 */
package app.cart

import app.api2.ApiResult
import app.api2.ApiSuccess
import app.api2.CallAwaiter
import app.requests.BaseRequestManager
import core.mapping.MapConvertible
import de.lanvivex.core.CommandHandler
import de.lanvivex.core.db.AppStorage
import de.lanvivex.core.models.api.request.basket.DeleteCartRequest
import de.lanvivex.core.models.api.response.cart.DeleteCartResponse

class DeleteCartHandler : BaseRequestManager(), CommandHandler {
    /**
     * Resolved on first access and reused afterwards.
     */
    private val storage: AppStorage by lazy {
        database.storage
    }

    override suspend fun runRequest(request: MapConvertible, command: CommandHandler.CommandType): ApiResult<DeleteCartResponse> {
        return deleteCart(request as DeleteCartRequest, command)
    }

    suspend fun deleteCart(request: DeleteCartRequest, command: CommandHandler.CommandType): ApiResult<DeleteCartResponse> {
        val result = CallAwaiter.safeCall {
            val call = api.deleteCartArticles(request.toMap())
            CallAwaiter.await(call)
        }
        if (result is ApiSuccess) {
            val response = result.value
            // Ids come from the request, not the response, so for articles with ids 5 and 9 those
            // two rows are removed.
            val deletedArticlesIds = request.articles.map { it.id }
            storage.basket().deleteByArticleIds(deletedArticlesIds)
        }
        return result
    }
}
