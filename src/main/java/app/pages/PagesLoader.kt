/*
 * Loads all pages: runRequest casts the request to PagesRequest, and fetchPages awaits
 * apiService.pages inside executeRequest. Neither the request fields nor the command type affect
 * the call.
 */
package app.pages

import app.api2.await
import app.api2.executeRequest
import core.mapping.MapConvertible
import de.lanvivex.core.CommandHandler
import de.lanvivex.core.models.api.request.page.PagesRequest
import app.requests.BaseRequestManager

class PagesLoader:
    BaseRequestManager(),
    CommandHandler {

    override suspend fun runRequest(
        request: MapConvertible,
        type: CommandHandler.CommandType
    ): Any? =
        fetchPages(request as PagesRequest, type)

    suspend fun fetchPages(
        request: PagesRequest,
        type: CommandHandler.CommandType?
    ): Any? =
        executeRequest { apiService.pages.await() }

}
