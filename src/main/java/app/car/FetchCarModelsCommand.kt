/*
 * Asks the server for the car models of one manufacturer through `CallAwaiter`; nothing is read
 * from or written to local storage.
 */
package app.car

import app.api2.CallAwaiter
import app.requests.BaseRequestManager
import core.mapping.MapConvertible
import de.lanvivex.core.CommandHandler
import de.lanvivex.core.models.api.request.car.CarModelRequest
import de.lanvivex.core.models.api.response.CarModelResponse

class FetchCarModelsCommand : BaseRequestManager(), CommandHandler {

    /**
     * An unchecked cast; any other request type throws `ClassCastException`.
     */
    override suspend fun runRequest(request: MapConvertible, command: CommandHandler.CommandType): Any? {
        return fetchCarModels(request as CarModelRequest, command)
    }

    /**
     * `command` is unused; the result is whatever `CallAwaiter.execute` returns for the awaited
     * `CarModelResponse` call.
     */
    suspend fun fetchCarModels(request: CarModelRequest, command: CommandHandler.CommandType?): Any? =
        CallAwaiter.execute {
            val call = apiService.listModels(request.manufacturerId)
            CallAwaiter.await<CarModelResponse>(call)
        }
}
