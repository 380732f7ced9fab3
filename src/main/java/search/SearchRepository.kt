/*
 * Runs search requests for the CommandHandler interface. The request's searchType chooses the
 * endpoint, and each branch returns the awaited response wrapped by safeApiCall as an ApiResult.
 */
package search

import app.api2.ApiResult

import app.api2.awaitWithCheck
import app.api2.safeApiCall
import app.requests.BaseRequestManager
import de.lanvivex.core.CommandHandler
import de.lanvivex.core.models.api.request.search.SearchRequest
import de.lanvivex.core.models.api.response.SearchResponse
import core.mapping.MapConvertible

class SearchRepository : BaseRequestManager(), CommandHandler {



    override suspend fun runRequest(request: MapConvertible, commandType: CommandHandler.CommandType): ApiResult<SearchResponse> {
        // The cast throws ClassCastException for any request that is not a SearchRequest.
        return searchByType(request as SearchRequest, commandType)
    }

    suspend fun searchByType(
        request: SearchRequest,
        commandType: CommandHandler.CommandType
    ): ApiResult<SearchResponse> {
        // OEN, NON_SUITABLE and SUITABLE each have their own endpoint, and every other search type
        // falls back to searchArticles. All branches send the same map built by toMap.
        return when (request.searchType) {
            SearchRequest.SearchType.OEN -> safeApiCall { api.searchOens(request.toMap()).awaitWithCheck() }
            SearchRequest.SearchType.NON_SUITABLE -> safeApiCall { api.searchNotSuitable(request.toMap()).awaitWithCheck() }
            SearchRequest.SearchType.SUITABLE -> safeApiCall { api.searchSuitable(request.toMap()).awaitWithCheck() }
            else -> safeApiCall { api.searchArticles(request.toMap()).awaitWithCheck() }
        }
    }
}
