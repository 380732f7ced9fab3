/*
 * Loads one page: runRequest casts the request to PageRequest, and fetchPage calls the API with
 * the page id and additional parameters inside executeRequest. The command type is ignored, so
 * every type does the same fetch.
 */
package app.pages

import app.api2.await
import app.api2.executeRequest
import core.mapping.MapConvertible
import de.lanvivex.core.CommandHandler
import de.lanvivex.core.models.api.request.page.PageRequest
import app.requests.BaseRequestManager

class PageLoader:
    BaseRequestManager(),
    CommandHandler {

    override suspend fun runRequest(
        request: MapConvertible,
        type: CommandHandler.CommandType
    ): Any? =
        fetchPage(request as PageRequest, type)

    suspend fun fetchPage(
        request: PageRequest,
        type: CommandHandler.CommandType?
    ): Any? =
        executeRequest { apiService.getPage(request.pageId, request.additionalParams).await() }

}
