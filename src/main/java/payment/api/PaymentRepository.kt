/*
 * Creates a cart payment by sending the request, flattened with toMap, to the API. The generic
 * command entry point only casts the request and forwards it to the typed call.
 */
package payment.api

import app.api2.ApiResult

import app.api2.await
import app.api2.runApiCall
import app.requests.BaseRequestManager
import core.mapping.MapConvertible
import de.lanvivex.core.CommandHandler
import de.lanvivex.core.models.api.request.payment.PaymentRequest
import de.lanvivex.core.models.api.response.PaymentResponse

class PaymentRepository : BaseRequestManager(), CommandHandler {

    override suspend fun runRequest(request: MapConvertible, extraParam: CommandHandler.CommandType): Any {
        // Throws ClassCastException for any request that is not a PaymentRequest.
        return requestPayment(request as PaymentRequest, extraParam)
    }

    suspend fun requestPayment(request: PaymentRequest, command: CommandHandler.CommandType): ApiResult<PaymentResponse> =
        runApiCall { apiService.createCartPayment(request.toMap()).await() }

}
