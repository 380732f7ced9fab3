package app.recommended

import app.api2.CallAwaiter
import app.requests.BaseRequestManager
import core.mapping.MapConvertible
import de.lanvivex.core.CommandHandler
import de.lanvivex.core.CommandHandler.CommandType
import de.lanvivex.core.models.api.request.recomended.RecommendedProductRequest

class RecommendedProductHandler : BaseRequestManager(), CommandHandler {

    override suspend fun runRequest(request: MapConvertible, type: CommandType): Any? =
        loadRecommended(request as RecommendedProductRequest)

    suspend fun loadRecommended(request: RecommendedProductRequest): Any? = CallAwaiter.runCall {
        CallAwaiter.await(apiService.getRecommendedProducts(request.productId, request.toMap()))
    }
}
