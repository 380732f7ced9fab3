/*
 * Lists articles: runRequest casts the incoming request to ArticlesRequest, and loadArticles sends
 * its toMap() map to apiService.getArticles, awaiting the ArticlesResponse call inside
 * CallAwaiter.runCall.
 */
package app.product.api

import app.api2.CallAwaiter
import app.requests.BaseRequestManager
import core.mapping.MapConvertible
import de.lanvivex.core.CommandHandler
import de.lanvivex.core.CommandHandler.CommandType
import de.lanvivex.core.models.api.request.product.ArticlesRequest
import de.lanvivex.core.models.api.response.product.ArticlesResponse
import retrofit2.Call

class ArticlesHandler : BaseRequestManager(), CommandHandler {

    override suspend fun runRequest(
        request: MapConvertible,
        type: CommandType
    ): Any? {
        // Any other MapConvertible class throws ClassCastException at this cast.
        return loadArticles(request as ArticlesRequest, type)
    }

    suspend fun loadArticles(request: ArticlesRequest, type: CommandType): Any? {
        return CallAwaiter.runCall {
            val response: Call<ArticlesResponse> = apiService.getArticles(request.toMap())
            CallAwaiter.await(response)
        }
    }
}
