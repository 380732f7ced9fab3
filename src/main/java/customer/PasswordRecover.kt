/*
 * Starts password recovery: runRequest casts the generic request to PasswordRecoverRequest, and
 * recoverPassword sends its map to the recover-password endpoint through executeRequest and
 * returns that result unchanged.
 */
package customer

import app.api2.awaitBlock
import app.api2.executeRequest
import app.requests.BaseRequestManager
import core.mapping.MapConvertible
import de.lanvivex.core.CommandHandler
import de.lanvivex.core.CommandHandler.CommandType
import de.lanvivex.core.models.api.request.customer.PasswordRecoverRequest

class PasswordRecover : BaseRequestManager(), CommandHandler {

    override suspend fun runRequest(request: MapConvertible, command: CommandType): Any? {
        // A request of another type makes this cast throw ClassCastException.
        return recoverPassword(request as PasswordRecoverRequest, command)
    }

    suspend fun recoverPassword(request: PasswordRecoverRequest, command: CommandType): Any? {
        return executeRequest { apiService.recoverPassword(request.toMap()).awaitBlock() }
    }
}
