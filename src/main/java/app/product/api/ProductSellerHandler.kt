/*
 * Fetches seller information: runRequest casts to ProductSellerRequest, and loadProductSeller
 * passes the request's id to apiService.getSellerInfo, awaiting the SellerInfoResponse call inside
 * CallAwaiter.runCall.
 */
package app.product.api

import app.api2.CallAwaiter
import app.requests.BaseRequestManager
import core.mapping.MapConvertible
import de.lanvivex.core.CommandHandler
import de.lanvivex.core.CommandHandler.CommandType
import de.lanvivex.core.models.api.request.product.ProductSellerRequest
import de.lanvivex.core.models.api.response.seller.SellerInfoResponse
import retrofit2.Call

class ProductSellerHandler : BaseRequestManager(), CommandHandler {

    override suspend fun runRequest(
        request: MapConvertible,
        type: CommandType
    ): Any? {
        return loadProductSeller(request as ProductSellerRequest, type)
    }

    suspend fun loadProductSeller(request: ProductSellerRequest, type: CommandType): Any? {
        return CallAwaiter.runCall {
            // The request's id is the only value sent; no other request fields are passed.
            val response: Call<SellerInfoResponse> = apiService.getSellerInfo(request.id)
            CallAwaiter.await(response)
        }
    }
}
