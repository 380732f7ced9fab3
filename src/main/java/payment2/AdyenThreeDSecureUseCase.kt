/*
 * Command handler for card 3-D Secure authentication. runRequest casts the generic input, and
 * sendThreeDSecureRequest awaits apiService.authenticateAdyenCardThreeDSecure inside
 * executeRequest and returns what that yields.
 */
package payment2

import app.api2.await
import app.api2.executeRequest
import app.requests.BaseRequestManager
import core.mapping.MapConvertible
import de.lanvivex.core.CommandHandler
import de.lanvivex.core.CommandHandler.CommandType
import de.lanvivex.core.models.api.request.adyen.AdyenCardThreeDSecureRequest

class AdyenThreeDSecureUseCase : BaseRequestManager(), CommandHandler {

    override suspend fun runRequest(input: MapConvertible, commandType: CommandType): Any? {
        // An input that is not an AdyenCardThreeDSecureRequest throws ClassCastException here.
        return sendThreeDSecureRequest(input as AdyenCardThreeDSecureRequest, commandType)
    }

    suspend fun sendThreeDSecureRequest(request: AdyenCardThreeDSecureRequest, commandType: CommandType): Any? {
        return executeRequest { apiService.authenticateAdyenCardThreeDSecure(request).await() }
    }
}
