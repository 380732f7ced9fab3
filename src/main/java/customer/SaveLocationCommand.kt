/*
 * Forwards a save-location request to the API as a field map and suspends until the call
 * completes, returning awaitBlock's result.
 */
package customer

import app.api2.awaitBlock
import app.api2.awaitCall
import app.requests.BaseRequestManager
import core.mapping.MapConvertible
import de.lanvivex.core.CommandHandler
import de.lanvivex.core.models.api.request.customer.SaveLocationRequest

class SaveLocationCommand : CommandHandler, BaseRequestManager() {

    override suspend fun execute(
        request: MapConvertible,
        command: CommandHandler.CommandType
    ): Any? = saveLocation(request as SaveLocationRequest, command)

    /**
     * Every command value takes the same path, because command is never read. execute's cast
     * throws ClassCastException for other request types.
     */
    suspend fun saveLocation(
        request: SaveLocationRequest,
        command: CommandHandler.CommandType
    ): Any? = awaitBlock { api.saveLocation(request.toMap()).awaitCall() }
}
