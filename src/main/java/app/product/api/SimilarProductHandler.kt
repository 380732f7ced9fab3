/*
 * Finds products similar to a given one: runRequest casts to SimilarProductRequest, and
 * loadSimilarProducts calls apiService.getSimilarProducts with productId plus the toMap() fields,
 * awaiting the SimilarProductResponse call inside CallAwaiter.runCall.
 */
package app.product.api

import app.api2.CallAwaiter
import app.requests.BaseRequestManager
import core.mapping.MapConvertible
import de.lanvivex.core.CommandHandler
import de.lanvivex.core.CommandHandler.CommandType
import de.lanvivex.core.models.api.request.product.SimilarProductRequest
import de.lanvivex.core.models.api.response.SimilarProductResponse
import retrofit2.Call

class SimilarProductHandler : BaseRequestManager(), CommandHandler {

    override suspend fun runRequest(
        request: MapConvertible,
        type: CommandType
    ): Any? {
        // Passing any other MapConvertible throws ClassCastException here, before the call is
        // built.
        return loadSimilarProducts(request as SimilarProductRequest, type)
    }

    suspend fun loadSimilarProducts(request: SimilarProductRequest, type: CommandType): Any? {
        return CallAwaiter.runCall {
            val response: Call<SimilarProductResponse> =
                apiService.getSimilarProducts(request.productId, request.toMap())
            CallAwaiter.await(response)
        }
    }
}
