package app.searchautocomplete

import app.api2.CallAwaiter
import app.requests.BaseRequestManager
import core.mapping.MapConvertible
import de.lanvivex.core.CommandHandler
import de.lanvivex.core.CommandHandler.CommandType
import de.lanvivex.core.models.api.request.autocomplete.SearchAutocompleteRequest

class SearchAutocompleteHandler : BaseRequestManager(), CommandHandler {

    override suspend fun runRequest(request: MapConvertible, type: CommandType): Any? =
        loadAutocomplete(request as SearchAutocompleteRequest)

    suspend fun loadAutocomplete(request: SearchAutocompleteRequest): Any? = CallAwaiter.runCall {
        CallAwaiter.await(apiService.autocompleteV7(request.toMap()))
    }
}
