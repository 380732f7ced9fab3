/*
 * Loads the instalment offer for the cart. runRequest casts the request and hands it to
 * fetchCartEvneRa, which sends the request's map form through BaseRequestManager's api inside
 * CallAwaiter.safeCall.
 */
package app.oney

import app.api2.ApiResult
import app.api2.CallAwaiter
import app.requests.BaseRequestManager
import core.mapping.MapConvertible
import de.lanvivex.core.CommandHandler
import de.lanvivex.core.models.api.request.oney.CartEvneRaRequest
import de.lanvivex.core.models.api.response.oney.EvneRaResponse

class CartEvneRaHandler : BaseRequestManager(), CommandHandler {
    override suspend fun runRequest(request: MapConvertible, command: CommandHandler.CommandType): ApiResult<EvneRaResponse> {
        // Any MapConvertible other than a CartEvneRaRequest makes this cast throw
        // ClassCastException.
        return fetchCartEvneRa(request as CartEvneRaRequest, command)
    }

    suspend fun fetchCartEvneRa(request: CartEvneRaRequest, command: CommandHandler.CommandType): ApiResult<EvneRaResponse> {
        return CallAwaiter.safeCall {
            val call = api.getCartEvneRa(request.toMap())
            CallAwaiter.await(call)
        }
    }
}
