/*
 * Command handler that fetches public keys. runRequest casts the generic input, and fetchPublicKey
 * awaits apiService.getAdyenPublicKeys() inside executeRequest and returns what that yields.
 */
package payment2

import app.api2.await
import app.api2.executeRequest
import app.requests.BaseRequestManager
import core.mapping.MapConvertible
import de.lanvivex.core.CommandHandler
import de.lanvivex.core.CommandHandler.CommandType
import de.lanvivex.core.models.api.request.adyen.AdyenPublicKeyRequest

class AdyenPublicKeyUseCase : BaseRequestManager(), CommandHandler {

    override suspend fun runRequest(input: MapConvertible, commandType: CommandType): Any? {
        // An input that is not an AdyenPublicKeyRequest throws ClassCastException here.
        return fetchPublicKey(input as AdyenPublicKeyRequest, commandType)
    }

    suspend fun fetchPublicKey(request: AdyenPublicKeyRequest, commandType: CommandType): Any? {
        return executeRequest { apiService.getAdyenPublicKeys().await() }
    }
}
