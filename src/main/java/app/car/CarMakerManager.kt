/*
 * Handles the top-manufacturers command by casting the request and returning the awaited API
 * result unchanged.
 */
package app.car

import app.api2.CallAwaiter
import app.requests.BaseRequestManager
import core.mapping.MapConvertible
import de.lanvivex.core.CommandHandler
import de.lanvivex.core.models.api.request.car.CarMakerTopRequest

class CarMakerManager : BaseRequestManager(), CommandHandler {

    override suspend fun runRequest(request: MapConvertible, command: CommandHandler.CommandType): Any? {
        return fetchTopManufacturers(request = request as CarMakerTopRequest, command = command)
    }

    suspend fun fetchTopManufacturers(
        request: CarMakerTopRequest?,
        command: CommandHandler.CommandType?,
    ): Any? {
        // The request and command arguments are not read, so every call fetches the same list.
        return CallAwaiter.awaitResult { CallAwaiter.awaitCall(apiService.getTopManufacturers()) }
    }
}
