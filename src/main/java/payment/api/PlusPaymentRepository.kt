/*
 * Creates a plus payment by passing the whole request object to the API, whereas the cart payment
 * sends a map. runRequest casts the request and forwards it.
 */
package payment.api

import app.api2.ApiResult

import app.api2.await
import app.api2.runApiCall
import app.requests.BaseRequestManager
import core.mapping.MapConvertible
import de.lanvivex.core.CommandHandler
import de.lanvivex.core.models.api.request.payment.PlusPaymentRequest
import de.lanvivex.core.models.api.response.PaymentResponse

class PlusPaymentRepository : BaseRequestManager(), CommandHandler {

    override suspend fun runRequest(request: MapConvertible, extraParam: CommandHandler.CommandType): Any {
        // Input that is not a PlusPaymentRequest throws ClassCastException here.
        return requestPlusPayment(request as PlusPaymentRequest, extraParam)
    }

    suspend fun requestPlusPayment(request: PlusPaymentRequest, command: CommandHandler.CommandType): ApiResult<PaymentResponse> =
        runApiCall { apiService.createPlusPayment(request).await() }

}
