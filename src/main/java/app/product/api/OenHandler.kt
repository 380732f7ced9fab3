/*
 * Fetches OEN data for a product: runRequest casts to OenRequest, and loadOen calls
 * apiService.getOen with the productId alone, awaiting the OENResponse call inside
 * CallAwaiter.runCall.
 */
package app.product.api

import app.api2.CallAwaiter
import app.requests.BaseRequestManager
import core.mapping.MapConvertible
import de.lanvivex.core.CommandHandler
import de.lanvivex.core.CommandHandler.CommandType
import de.lanvivex.core.models.api.request.product.OenRequest
import de.lanvivex.core.models.api.response.OENResponse
import retrofit2.Call

class OenHandler : BaseRequestManager(), CommandHandler {

    override suspend fun runRequest(
        request: MapConvertible,
        type: CommandType
    ): Any? {
        // An argument that is not an OenRequest throws ClassCastException here.
        return loadOen(request as OenRequest, type)
    }

    suspend fun loadOen(request: OenRequest, type: CommandType): Any? {
        return CallAwaiter.runCall {
            val response: Call<OENResponse> = apiService.getOen(request.productId)
            CallAwaiter.await(response)
        }
    }
}
