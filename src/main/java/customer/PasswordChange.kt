/*
 * Sends a password change: runRequest casts the generic request to PasswordChangeRequest, and
 * changePassword posts its map to the change-password endpoint through executeRequest and returns
 * that result.
 */
package customer

import app.api2.awaitBlock
import app.api2.executeRequest
import app.requests.BaseRequestManager
import core.mapping.MapConvertible
import de.lanvivex.core.CommandHandler
import de.lanvivex.core.CommandHandler.CommandType
import de.lanvivex.core.models.api.request.customer.PasswordChangeRequest

class PasswordChange : BaseRequestManager(), CommandHandler {

    override suspend fun runRequest(request: MapConvertible, command: CommandType): Any? {
        return changePassword(request as PasswordChangeRequest, command)
    }

    /**
     * The command argument is not used, so every command sends the same call.
     */
    suspend fun changePassword(request: PasswordChangeRequest, command: CommandType): Any? {
        return executeRequest { apiService.changePassword(request.toMap()).awaitBlock() }
    }
}
