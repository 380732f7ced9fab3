/*
 * Loads search suggestions: runRequest casts the generic request and passes it to
 * searchAutocomplete, which sends the request's toMap output to the autocompleteV7 endpoint and
 * returns an ApiResult of AutocompleteResponse.
 */
package app.searchautocomplete

import app.api2.ApiResult
import app.api2.CallAwaiter
import app.requests.BaseRequestManager
import core.mapping.MapConvertible
import de.lanvivex.core.CommandHandler
import de.lanvivex.core.models.api.request.autocomplete.SearchAutocompleteRequest
import de.lanvivex.core.models.api.response.autocomplete.AutocompleteResponse

/**
 * Loads the search suggestions for a keyword.
 */
class SearchAutocompleteHandler : BaseRequestManager(), CommandHandler {

    override suspend fun runRequest(request: MapConvertible, command: CommandHandler.CommandType): ApiResult<AutocompleteResponse> {
        // A request of any other type fails here with a ClassCastException.
        return searchAutocomplete(request as SearchAutocompleteRequest, command)
    }

    suspend fun searchAutocomplete(request: SearchAutocompleteRequest, command: CommandHandler.CommandType): ApiResult<AutocompleteResponse> {
        return CallAwaiter.safeCall {
            CallAwaiter.await(apiService.autocompleteV7(request.toMap()))
        }
    }
}
