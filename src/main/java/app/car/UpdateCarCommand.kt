/*
 * Sends a car update to the server, then fetches the car list again; nothing is written to local
 * storage.
 */
package app.car

import app.api2.CallAwaiter
import app.requests.BaseRequestManager
import core.mapping.MapConvertible
import de.lanvivex.core.CommandHandler
import de.lanvivex.core.models.api.Response
import de.lanvivex.core.models.api.request.car.UpdateCarRequest
import de.lanvivex.core.models.api.response.CarsResponse

class UpdateCarCommand : BaseRequestManager(), CommandHandler {

    override suspend fun runRequest(request: MapConvertible, command: CommandHandler.CommandType): Any? {
        return updateCar(request as UpdateCarRequest, command)
    }

    suspend fun updateCar(request: UpdateCarRequest, command: CommandHandler.CommandType?): Any? {
        // This await is not wrapped in `CallAwaiter.execute`, so anything it throws propagates to
        // the caller and the reload below never runs.
        val call = apiService.updateCar(request.oldCarId, request.carId)
        val value = CallAwaiter.await<Response>(call)
        // Reloads the car list; the result of the update itself is returned
        CallAwaiter.execute {
            val call = apiService.getCars()
            CallAwaiter.await<CarsResponse>(call)
        }
        return value
    }
}
