/*
 * Fetches the EvneRa payment data of a cart: runRequest casts the generic request to
 * PaymentEvneRaRequest and delegates to fetchPaymentEvneRa, which sends the request's map through
 * the API and awaits the call inside CallAwaiter.safeCall, returning an ApiResult.
 */
package app.oney

import app.api2.ApiResult
import app.api2.CallAwaiter
import app.requests.BaseRequestManager
import core.mapping.MapConvertible
import de.lanvivex.core.CommandHandler
import de.lanvivex.core.models.api.request.oney.PaymentEvneRaRequest
import de.lanvivex.core.models.api.response.oney.EvneRaResponse

class PaymentEvneRaHandler : BaseRequestManager(), CommandHandler {
    override suspend fun runRequest(request: MapConvertible, command: CommandHandler.CommandType): ApiResult<EvneRaResponse> {
        // Any other request type throws ClassCastException here, outside safeCall.
        return fetchPaymentEvneRa(request as PaymentEvneRaRequest, command)
    }

    suspend fun fetchPaymentEvneRa(request: PaymentEvneRaRequest, command: CommandHandler.CommandType): ApiResult<EvneRaResponse> {
        return CallAwaiter.safeCall {
            val call = api.getCartPaymentsEvneRa(request.toMap())
            CallAwaiter.await(call)
        }
    }
}
