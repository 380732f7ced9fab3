/*
 * Confirms a payment by sending the request's uuid and data to the API. The generic command entry
 * point casts its request and forwards it to the typed method, whose awaited call runs inside
 * runApiCall.
 */
package payment.api

import app.api2.ApiResult

import app.api2.await
import app.api2.runApiCall
import app.requests.BaseRequestManager
import core.mapping.MapConvertible
import de.lanvivex.core.CommandHandler
import de.lanvivex.core.models.api.request.payment.ConfirmPaymentRequest
import de.lanvivex.core.models.api.response.payment.PaymentProcessResponse

class ConfirmPaymentRepository : BaseRequestManager(), CommandHandler {

    override suspend fun runRequest(request: MapConvertible, extraParam: CommandHandler.CommandType): Any {
        // A request of any other type throws ClassCastException.
        return requestConfirmPayment(request as ConfirmPaymentRequest, extraParam)
    }

    suspend fun requestConfirmPayment(request: ConfirmPaymentRequest, command: CommandHandler.CommandType): ApiResult<PaymentProcessResponse> =
        runApiCall { apiService.confirmPayment(request.uuid, request.data).await() }

}
