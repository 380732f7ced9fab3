/*
 * Sends a Braintree token request to the API. The command entry point narrows the generic command,
 * and fetchToken sends its toMap form through generateBraintreeToken inside app.api2.runRequest.
 */
package app.payment.braintree2

import app.api2.await
import app.api2.runRequest
import app.requests.BaseRequestManager
import core.mapping.MapConvertible
import de.lanvivex.core.CommandHandler
import de.lanvivex.core.models.api.request.braintree.BraintreeTokenRequest

class FetchBraintreeToken : BaseRequestManager(), CommandHandler {
    override suspend fun runRequest(
        command: MapConvertible,
        type: de.lanvivex.core.CommandHandler.CommandType
    ): Any {
        // Throws ClassCastException for any command that is not a BraintreeTokenRequest.
        return fetchToken(command as BraintreeTokenRequest, type)
    }

    suspend fun fetchToken(
        request: BraintreeTokenRequest,
        type: de.lanvivex.core.CommandHandler.CommandType
    ): Any {
        return app.api2.runRequest { apiService.generateBraintreeToken(request.toMap()).await() }
    }
}
