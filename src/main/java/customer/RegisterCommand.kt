/*
 * Sends a customer registration to the API as a field map and waits for the reply, calling
 * HeadersApi.clearHash() first.
 */
package customer

import app.api2.awaitBlock
import app.api2.awaitCall
import app.requests.BaseRequestManager
import core.mapping.MapConvertible
import de.lanvivex.core.CommandHandler
import de.lanvivex.core.models.HeadersApi
import de.lanvivex.core.models.api.request.customer.RegisterRequest

class RegisterCommand : CommandHandler, BaseRequestManager() {

    override suspend fun execute(
        request: MapConvertible,
        command: CommandHandler.CommandType
    ): Any? = register(request as RegisterRequest, command)

    /**
     * clearHash() runs before the request is sent. run only orders the steps, so awaitBlock's
     * result is what this returns. The command argument is never read.
     */
    suspend fun register(
        request: RegisterRequest,
        command: CommandHandler.CommandType
    ): Any? = HeadersApi.clearHash().run {
        awaitBlock { api.register(request.toMap()).awaitCall() }
    }
}
