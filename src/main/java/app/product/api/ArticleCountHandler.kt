/*
 * Serves article-count commands: runRequest narrows the generic request to ArticleCountRequest and
 * hands it to loadArticleCount, which sends its toMap() fields through apiService.getArticleCount
 * and awaits the reply inside CallAwaiter.runCall.
 */
package app.product.api

import app.api2.CallAwaiter
import app.requests.BaseRequestManager
import core.mapping.MapConvertible
import de.lanvivex.core.CommandHandler
import de.lanvivex.core.CommandHandler.CommandType
import de.lanvivex.core.models.api.request.product.ArticleCountRequest
import de.lanvivex.core.models.api.response.product.ArticleCountResponse
import retrofit2.Call

class ArticleCountHandler : BaseRequestManager(), CommandHandler {

    override suspend fun runRequest(
        request: MapConvertible,
        type: CommandType
    ): Any? {
        // A request of any other class throws ClassCastException here, before any call is built.
        return loadArticleCount(request as ArticleCountRequest, type)
    }

    suspend fun loadArticleCount(request: ArticleCountRequest, type: CommandType): Any? {
        return CallAwaiter.runCall {
            val response: Call<ArticleCountResponse> = apiService.getArticleCount(request.toMap())
            CallAwaiter.await(response)
        }
    }
}
