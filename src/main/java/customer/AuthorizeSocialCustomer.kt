/*
 * Logs a customer in through a social service: runRequest narrows the request, and authorizeSocial
 * clears the header hash and then sends the service type as its own argument, along with the
 * request map.
 */
package customer

import app.api2.awaitBlock
import app.api2.executeRequest
import app.requests.BaseRequestManager
import core.mapping.MapConvertible
import de.lanvivex.core.CommandHandler
import de.lanvivex.core.CommandHandler.CommandType
import de.lanvivex.core.models.HeadersApi
import de.lanvivex.core.models.api.request.customer.AuthorizeSocialRequest

class AuthorizeSocialCustomer : BaseRequestManager(), CommandHandler {

    override suspend fun runRequest(request: MapConvertible, command: CommandType): Any? {
        // Any other request type makes this cast throw ClassCastException.
        return authorizeSocial(request as AuthorizeSocialRequest, command)

    }

    suspend fun authorizeSocial(request: AuthorizeSocialRequest, command: CommandType): Any? {
        HeadersApi.clearHash()
        return executeRequest { apiService.loginWithSocial(request.service.type, request.toMap()).awaitBlock() }
    }

}
