/*
 * Sends a Braintree payment to the API. The command entry point narrows the generic command, and
 * processPayment sends its toMap form through processBraintree inside app.api2.runRequest.
 */
package app.payment.braintree2

import app.api2.await
import app.api2.runRequest
import app.requests.BaseRequestManager
import core.mapping.MapConvertible
import de.lanvivex.core.CommandHandler
import de.lanvivex.core.models.api.request.braintree.BraintreeProcessRequest

class ProcessBraintreePayment : BaseRequestManager(), CommandHandler {
    override suspend fun runRequest(
        command: MapConvertible,
        type: de.lanvivex.core.CommandHandler.CommandType
    ): Any {
        // Throws ClassCastException for any command that is not a BraintreeProcessRequest.
        return processPayment(command as BraintreeProcessRequest, type)
    }

    suspend fun processPayment(
        request: BraintreeProcessRequest,
        type: de.lanvivex.core.CommandHandler.CommandType
    ): Any {
        return app.api2.runRequest { apiService.processBraintree(request.toMap()).await() }
    }
}
