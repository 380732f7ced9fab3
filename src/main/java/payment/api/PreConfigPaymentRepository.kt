/*
 * Starts a payment from preconfigured data: only request.data goes to the API, with no uuid.
 * runRequest casts the generic request before forwarding it to the typed call.
 */
package payment.api

import app.api2.ApiResult

import app.api2.await
import app.api2.runApiCall
import app.requests.BaseRequestManager
import core.mapping.MapConvertible
import de.lanvivex.core.CommandHandler
import de.lanvivex.core.models.api.request.payment.PreConfigPaymentRequest
import de.lanvivex.core.models.api.response.payment.PaymentProcessResponse

class PreConfigPaymentRepository : BaseRequestManager(), CommandHandler {

    override suspend fun runRequest(request: MapConvertible, extraParam: CommandHandler.CommandType): Any {
        // Any other request type throws ClassCastException during the cast.
        return requestPreConfigPayment(request as PreConfigPaymentRequest, extraParam)
    }

    suspend fun requestPreConfigPayment(request: PreConfigPaymentRequest, command: CommandHandler.CommandType): ApiResult<PaymentProcessResponse> =
        runApiCall { apiService.createPayment(request.data).await() }

}
