/*
 * Serves autocomplete requests for the CommandHandler interface. It casts the generic request and
 * sends its map form to the legacy autocomplete endpoint, and safeApiCall wraps the awaited
 * response as an ApiResult.
 */
package search

import app.api2.ApiResult

import app.api2.awaitWithCheck
import app.api2.safeApiCall
import app.requests.BaseRequestManager
import de.lanvivex.core.CommandHandler
import de.lanvivex.core.models.api.request.search.AutoCompleteForSearchRequest
import de.lanvivex.core.models.api.response.search.SearchAutocompleteResponse
import core.mapping.MapConvertible

class AutocompleteRepository : BaseRequestManager(), CommandHandler {



    override suspend fun runRequest(request: MapConvertible, commandType: CommandHandler.CommandType): ApiResult<SearchAutocompleteResponse> {
        // A request of any other type throws ClassCastException here, before any call is made.
        return fetchAutocomplete(request as AutoCompleteForSearchRequest, commandType)
    }

    suspend fun fetchAutocomplete(
        request: AutoCompleteForSearchRequest,
        commandType: CommandHandler.CommandType
    ): ApiResult<SearchAutocompleteResponse> {
        return safeApiCall { api.autocompleteLegacy(request.toMap()).awaitWithCheck() }
    }
}
