/*
 * Logs a customer in: runRequest narrows the generic request, and authorize clears the stored
 * header hash before it posts the request map to the login endpoint.
 */
package customer

import app.api2.awaitBlock
import app.api2.executeRequest
import app.requests.BaseRequestManager
import core.mapping.MapConvertible
import de.lanvivex.core.CommandHandler
import de.lanvivex.core.CommandHandler.CommandType
import de.lanvivex.core.models.HeadersApi
import de.lanvivex.core.models.api.request.customer.AuthorizeRequest

class AuthorizeCustomer : BaseRequestManager(), CommandHandler {

    override suspend fun runRequest(request: MapConvertible, command: CommandType): Any? {
        // A request of any other type makes this cast throw ClassCastException.
        return authorize(request as AuthorizeRequest, command)
    }

    suspend fun authorize(request: AuthorizeRequest, command: CommandType): Any? {
        HeadersApi.clearHash()
        return executeRequest { apiService.login(request.toMap()).awaitBlock() }
    }
}
