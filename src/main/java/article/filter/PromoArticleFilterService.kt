/*
 * Handles the promo-filter command: the request is cast to PromoArticleFilterRequest, only its map
 * form goes to apiService.getPromoFilters with no category, and the FilterResponse call is awaited
 * inside CallAwaiter.execute.
 */
package article.filter

import app.api2.CallAwaiter
import app.requests.BaseRequestManager
import core.mapping.MapConvertible
import de.lanvivex.core.CommandHandler
import de.lanvivex.core.CommandHandler.CommandType
import de.lanvivex.core.models.api.request.filter.PromoArticleFilterRequest
import de.lanvivex.core.models.api.response.FilterResponse
import retrofit2.Call

class PromoArticleFilterService : BaseRequestManager(), CommandHandler {

    override suspend fun runRequest(request: MapConvertible, commandType: CommandType): Any? {
        // A request of any other type throws ClassCastException here.
        return fetchPromoArticles(request as PromoArticleFilterRequest, commandType)
    }

    private suspend fun fetchPromoArticles(
        request: PromoArticleFilterRequest,
        commandType: CommandType
    ): Any? {
        return CallAwaiter.execute {
            val call: Call<FilterResponse> = apiService.getPromoFilters(request.toMap())
            CallAwaiter.await(call)
        }
    }
}
