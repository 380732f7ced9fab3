/*
 * Asks the server for the car types of one manufacturer and model through `CallAwaiter`, without
 * touching local storage.
 */
package app.car

import app.api2.CallAwaiter
import app.requests.BaseRequestManager
import core.mapping.MapConvertible
import de.lanvivex.core.CommandHandler
import de.lanvivex.core.models.api.request.car.CarTypeRequest
import de.lanvivex.core.models.api.response.CarTypeResponse

class FetchCarTypesCommand : BaseRequestManager(), CommandHandler {

    /**
     * An unchecked cast; any other request type throws `ClassCastException`.
     */
    override suspend fun runRequest(request: MapConvertible, command: CommandHandler.CommandType): Any? {
        return fetchCarTypes(request as CarTypeRequest, command)
    }

    /**
     * Both `manufacturerId` and `modelId` go to the call; `command` is unused.
     */
    suspend fun fetchCarTypes(request: CarTypeRequest, command: CommandHandler.CommandType?): Any? =
        CallAwaiter.execute {
            val call = apiService.getCarTypes(request.manufacturerId, request.modelId)
            CallAwaiter.await<CarTypeResponse>(call)
        }
}
