/*
 * Command handler that sends a card payment request. runRequest casts the generic input, and
 * sendCardRequest awaits apiService.createAdyenCardPayment inside executeRequest and returns what
 * that yields.
 */
package payment2

import app.api2.await
import app.api2.executeRequest
import app.requests.BaseRequestManager
import core.mapping.MapConvertible
import de.lanvivex.core.CommandHandler
import de.lanvivex.core.CommandHandler.CommandType
import de.lanvivex.core.models.api.request.adyen.AdyenCardRequest

class AdyenCardRequestUseCase : BaseRequestManager(), CommandHandler {
    override suspend fun runRequest(input: MapConvertible, commandType: CommandType): Any? {
        // An input that is not an AdyenCardRequest throws ClassCastException here.
        return sendCardRequest(input as AdyenCardRequest, commandType)
    }

    suspend fun sendCardRequest(request: AdyenCardRequest, commandType: CommandType): Any? {
        return executeRequest { apiService.createAdyenCardPayment(request).await() }
    }
}
