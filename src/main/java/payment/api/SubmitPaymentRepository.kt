/*
 * Submits a payment by sending the request's uuid and data to the API, awaiting the call inside
 * runApiCall. runRequest is the generic command entry that casts the request and forwards it.
 */
package payment.api

import app.api2.ApiResult

import app.api2.await
import app.api2.runApiCall
import app.requests.BaseRequestManager
import core.mapping.MapConvertible
import de.lanvivex.core.CommandHandler
import de.lanvivex.core.models.api.request.payment.SubmitPaymentRequest
import de.lanvivex.core.models.api.response.payment.PaymentProcessResponse

class SubmitPaymentRepository : BaseRequestManager(), CommandHandler {

    override suspend fun runRequest(request: MapConvertible, extraParam: CommandHandler.CommandType): Any {
        // A request of any other type throws ClassCastException.
        return requestSubmitPayment(request as SubmitPaymentRequest, extraParam)
    }

    suspend fun requestSubmitPayment(request: SubmitPaymentRequest, command: CommandHandler.CommandType): ApiResult<PaymentProcessResponse> =
        runApiCall { apiService.submitPayment(request.uuid, request.data).await() }

}
