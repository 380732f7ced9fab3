/*
 * Fetches hazard data for one product: runRequest casts to HazardProductRequest, and
 * loadHazardProduct calls apiService.getHazardProduct with the productId, awaiting the
 * HazardProductResponse call inside CallAwaiter.runCall.
 */
package app.product.api

import app.api2.CallAwaiter
import app.requests.BaseRequestManager
import core.mapping.MapConvertible
import de.lanvivex.core.CommandHandler
import de.lanvivex.core.CommandHandler.CommandType
import de.lanvivex.core.models.api.request.product.HazardProductRequest
import de.lanvivex.core.models.api.response.HazardProductResponse
import retrofit2.Call

class HazardProductHandler : BaseRequestManager(), CommandHandler {

    override suspend fun runRequest(
        request: MapConvertible,
        type: CommandType
    ): Any? {
        return loadHazardProduct(request as HazardProductRequest, type)
    }

    suspend fun loadHazardProduct(request: HazardProductRequest, type: CommandType): Any? {
        return CallAwaiter.runCall {
            // Only productId is sent; unlike the map-based handlers, no toMap() fields reach the
            // service.
            val response: Call<HazardProductResponse> = apiService.getHazardProduct(request.productId)
            CallAwaiter.await(response)
        }
    }
}
