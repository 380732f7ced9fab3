/*
 * Command handler that submits a PayPal result. runRequest casts the generic input, and
 * sendPaypalRequest awaits apiService.submitAdyenPaypalResult inside executeRequest and returns
 * what that yields.
 */
package payment2

import app.api2.await
import app.api2.executeRequest
import app.requests.BaseRequestManager
import core.mapping.MapConvertible
import de.lanvivex.core.CommandHandler
import de.lanvivex.core.CommandHandler.CommandType
import de.lanvivex.core.models.api.request.adyen.AdyenPaypalRequest

class AdyenPaypalRequestUseCase : BaseRequestManager(), CommandHandler {

    override suspend fun runRequest(input: MapConvertible, commandType: CommandType): Any? {
        // An input that is not an AdyenPaypalRequest throws ClassCastException here.
        return sendPaypalRequest(input as AdyenPaypalRequest, commandType)
    }

    suspend fun sendPaypalRequest(request: AdyenPaypalRequest, commandType: CommandType): Any? {
        return executeRequest { apiService.submitAdyenPaypalResult(request).await() }
    }
}
