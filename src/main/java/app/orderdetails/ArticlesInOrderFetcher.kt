/*
 * Handles the command that loads the articles of one order. Inside runRequest, the generic request
 * is cast to its concrete type. Its id, logistic id and map form go to the API service, and the
 * awaited call becomes the ApiResult.
 */
package app.orderdetails

import app.api2.ApiResult

import app.api2.await
import app.api2.runRequest
import app.requests.BaseRequestManager
import core.mapping.MapConvertible
import de.lanvivex.core.CommandHandler
import de.lanvivex.core.models.api.request.orderhistory.orderdetails.ArticlesInOrderRequest
import de.lanvivex.core.models.api.response.orderhistory.orderdetails.ArticlesInOrderResponse

class ArticlesInOrderFetcher : BaseRequestManager(), CommandHandler {
    override suspend fun runRequest(request: MapConvertible, type: CommandHandler.CommandType): ApiResult<ArticlesInOrderResponse> =
        app.api2.runRequest {
            // The cast throws ClassCastException if any other MapConvertible is passed in.
            val request = request as ArticlesInOrderRequest
            val call = apiService.getOrderArticles(request.id, request.logisticId, request.toMap())
            call.await()
        }
}
