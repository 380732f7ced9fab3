/*
 * Fetches the payment configuration for a request's uuid from the API. It offers a typed call and
 * a generic command entry point, which casts the request and then forwards to the typed call.
 */
package payment.api

import app.api2.ApiResult

import app.api2.await
import app.api2.runApiCall
import app.requests.BaseRequestManager
import core.mapping.MapConvertible
import de.lanvivex.core.CommandHandler
import de.lanvivex.core.models.api.request.payment.ConfigurationPaymentRequest
import de.lanvivex.core.models.api.response.payment.PaymentProcessResponse

class ConfigurationPaymentRepository : BaseRequestManager(), CommandHandler {

    override suspend fun runRequest(request: MapConvertible, extraParam: CommandHandler.CommandType): Any {
        // Any request that is not a ConfigurationPaymentRequest fails here with
        // ClassCastException.
        return requestConfigurationPayment(request as ConfigurationPaymentRequest, extraParam)
    }

    suspend fun requestConfigurationPayment(request: ConfigurationPaymentRequest, command: CommandHandler.CommandType): ApiResult<PaymentProcessResponse> =
        runApiCall { apiService.getPaymentConfiguration(request.uuid).await() }
}
