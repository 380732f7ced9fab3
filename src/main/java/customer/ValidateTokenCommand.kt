/*
 * Sends the request's field map to the API's password-token endpoint and suspends until the call
 * completes.
 */
package customer

import app.api2.awaitBlock
import app.api2.awaitCall
import app.requests.BaseRequestManager
import core.mapping.MapConvertible
import de.lanvivex.core.CommandHandler
import de.lanvivex.core.models.api.request.customer.ValidateTokenRequest

class ValidateTokenCommand : CommandHandler, BaseRequestManager() {

    override suspend fun execute(
        request: MapConvertible,
        command: CommandHandler.CommandType
    ): Any? = validateToken(request as ValidateTokenRequest, command)

    /**
     * The call goes to api.requestPasswordToken with request.toMap(). The command is ignored, so
     * every command type behaves the same.
     */
    suspend fun validateToken(
        request: ValidateTokenRequest,
        command: CommandHandler.CommandType
    ): Any? = awaitBlock { api.requestPasswordToken(request.toMap()).awaitCall() }
}
