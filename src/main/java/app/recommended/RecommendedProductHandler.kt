/*
 * Fetches recommended products through the API service and wraps the outcome in an ApiResult.
 * runRequest is the generic CommandHandler entry point: it casts the request to
 * RecommendedProductRequest, throwing ClassCastException for any other type, and delegates to
 * recommendedProduct.
 */
package app.recommended

import app.api2.ApiResult
import app.api2.CallAwaiter
import app.requests.BaseRequestManager
import core.mapping.MapConvertible
import de.lanvivex.core.CommandHandler
import de.lanvivex.core.models.api.request.recomended.RecommendedProductRequest
import de.lanvivex.core.models.api.response.RecommededResponse

/**
 * Loads the products recommended with an article.
 */
class RecommendedProductHandler : BaseRequestManager(), CommandHandler {

    override suspend fun runRequest(request: MapConvertible, command: CommandHandler.CommandType): ApiResult<RecommededResponse> {
        return recommendedProduct(request as RecommendedProductRequest, command)
    }

    suspend fun recommendedProduct(request: RecommendedProductRequest, command: CommandHandler.CommandType): ApiResult<RecommededResponse> {
        return CallAwaiter.safeCall {
            // productId is passed as a separate argument alongside the request's full map from
            // toMap.
            CallAwaiter.await(apiService.getRecommendedProducts(request.productId, request.toMap()))
        }
    }
}
