/*
 * runRequest casts the generic request and passes it to articleEvneRa. That method calls
 * apiService.getEvneRaForArticle with the article id and the request's map form, and suspends for
 * the answer inside CallAwaiter.safeCall.
 */
package app.oney

import app.api2.ApiResult
import app.api2.CallAwaiter
import app.requests.BaseRequestManager
import core.mapping.MapConvertible
import de.lanvivex.core.CommandHandler
import de.lanvivex.core.models.api.request.oney.ArticleEvneRaRequest
import de.lanvivex.core.models.api.response.oney.EvneRaResponse

/**
 * Loads the instalment offer for one article.
 */
class ArticleEvneRaHandler : BaseRequestManager(), CommandHandler {

    override suspend fun runRequest(request: MapConvertible, command: CommandHandler.CommandType): ApiResult<EvneRaResponse> {
        // Any MapConvertible other than an ArticleEvneRaRequest makes this cast throw
        // ClassCastException.
        return articleEvneRa(request as ArticleEvneRaRequest, command)
    }

    suspend fun articleEvneRa(request: ArticleEvneRaRequest, command: CommandHandler.CommandType): ApiResult<EvneRaResponse> {
        return CallAwaiter.safeCall {
            // The article id goes as a separate argument, apart from the request's map form.
            CallAwaiter.await(apiService.getEvneRaForArticle(request.articleId, request.toMap()))
        }
    }
}
