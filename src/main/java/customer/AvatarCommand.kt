/*
 * Loads the customer avatar: runRequest casts the generic request to AvatarRequest, and loadAvatar
 * builds the avatar call from its map and awaits it inside executeRequest.
 */
package customer

import app.api2.awaitBlock
import app.api2.executeRequest
import app.requests.BaseRequestManager
import core.mapping.MapConvertible
import de.lanvivex.core.CommandHandler
import de.lanvivex.core.models.api.request.customer.AvatarRequest

class AvatarCommand : BaseRequestManager(), CommandHandler {

    override suspend fun runRequest(request: MapConvertible, command: CommandHandler.CommandType): Any? {
        return loadAvatar(request as AvatarRequest, command)
    }

    suspend fun loadAvatar(request: AvatarRequest, command: CommandHandler.CommandType): Any? {
        return executeRequest {
            // The command argument is not consulted, so every command sends this same call.
            val call = apiService.avatar(request.toMap())
            call.awaitBlock()
        }
    }

}
