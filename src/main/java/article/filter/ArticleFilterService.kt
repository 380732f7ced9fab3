/*
 * Handles the article-filter command: the generic request is cast to ArticleFilterRequest, its
 * categoryId and map form go to apiService.getArticleFilters, and CallAwaiter.execute wraps the
 * suspending await of that Retrofit call for a FilterResponse, returned untyped as Any?.
 */
package article.filter

import app.api2.CallAwaiter
import app.requests.BaseRequestManager
import core.mapping.MapConvertible
import de.lanvivex.core.CommandHandler
import de.lanvivex.core.CommandHandler.CommandType
import de.lanvivex.core.models.api.request.filter.ArticleFilterRequest
import de.lanvivex.core.models.api.response.FilterResponse
import retrofit2.Call

class ArticleFilterService : BaseRequestManager(), CommandHandler {

    /**
     * A request of any other type throws ClassCastException here.
     */
    override suspend fun runRequest(request: MapConvertible, commandType: CommandType): Any? {
        return fetchFilteredArticles(
            request as ArticleFilterRequest,
            commandType
        )
    }

    private suspend fun fetchFilteredArticles(
        request: ArticleFilterRequest,
        commandType: CommandType
    ): Any? {
        return CallAwaiter.execute {
            val call: Call<FilterResponse> = apiService.getArticleFilters(request.categoryId, request.toMap())
            CallAwaiter.await(call)
        }
    }
}
