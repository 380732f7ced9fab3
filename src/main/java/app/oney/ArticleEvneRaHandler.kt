package app.oney

import app.api2.CallAwaiter
import app.requests.BaseRequestManager
import core.mapping.MapConvertible
import de.lanvivex.core.CommandHandler
import de.lanvivex.core.CommandHandler.CommandType
import de.lanvivex.core.models.api.request.oney.ArticleEvneRaRequest

class ArticleEvneRaHandler : BaseRequestManager(), CommandHandler {

    override suspend fun runRequest(request: MapConvertible, type: CommandType): Any? =
        loadEvneRa(request as ArticleEvneRaRequest)

    suspend fun loadEvneRa(request: ArticleEvneRaRequest): Any? = CallAwaiter.runCall {
        CallAwaiter.await(apiService.getEvneRaForArticle(request.articleId, request.toMap()))
    }
}
