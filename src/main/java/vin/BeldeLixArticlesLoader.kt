/*
 * Loads the articles for an id through the api: runRequest casts the generic request, and
 * fetchArticles wraps the api call in CallAwaiter, returning its result untyped.
 */
package vin

import app.api2.CallAwaiter
import app.requests.BaseRequestManager
import core.mapping.MapConvertible
import de.lanvivex.core.CommandHandler
import de.lanvivex.core.models.api.request.vin.BeldeLixArticlesRequest

class BeldeLixArticlesLoader : BaseRequestManager(), CommandHandler {
    override suspend fun runRequest(
        request: MapConvertible,
        type: CommandHandler.CommandType
    ): Any {
        // Any request that is not an BeldeLixArticlesRequest fails here with
        // ClassCastException.
        return fetchArticles(request as BeldeLixArticlesRequest, type)
    }

    /**
     * Only request.id is passed to getBeldeLixArticles.
     */
    suspend fun fetchArticles(
        request: BeldeLixArticlesRequest,
        type: CommandHandler.CommandType
    ): Any = CallAwaiter.execute { CallAwaiter.await(api.getBeldeLixArticles(request.id)) }
}
