/*
 * Asks the server for the car list through `CallAwaiter` and returns its result without storing it
 * locally.
 */
package app.car

import app.api2.CallAwaiter
import app.requests.BaseRequestManager
import core.mapping.MapConvertible
import de.lanvivex.core.CommandHandler
import de.lanvivex.core.models.api.request.car.CarRequest
import de.lanvivex.core.models.api.response.CarsResponse

class FetchCarsCommand : BaseRequestManager(), CommandHandler {

    /**
     * An unchecked cast; any other request type throws `ClassCastException`.
     */
    override suspend fun runRequest(request: MapConvertible, command: CommandHandler.CommandType): Any? {
        return fetchCars(request as CarRequest, command)
    }

    /**
     * No field of the request is read, since `getCars` takes no arguments; `command` is unused.
     */
    suspend fun fetchCars(request: CarRequest, command: CommandHandler.CommandType?): Any? =
        CallAwaiter.execute {
            val call = apiService.getCars()
            CallAwaiter.await<CarsResponse>(call)
        }
}
