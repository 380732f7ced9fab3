/*
 * Deletes a car by its id, first from local storage and then on the server, and returns whatever
 * `CallAwaiter.execute` yields for the awaited call.
 */
package app.car

import app.api2.CallAwaiter
import app.requests.BaseRequestManager
import core.mapping.MapConvertible
import de.lanvivex.core.CommandHandler
import de.lanvivex.core.db.AppStorage
import de.lanvivex.core.models.api.Response
import de.lanvivex.core.models.api.request.car.DeleteCarRequest

class DeleteCarCommand : BaseRequestManager(), CommandHandler {

    private fun getStorage(): AppStorage = database.storage

    /**
     * An unchecked cast; any other request type throws `ClassCastException` before storage is
     * touched.
     */
    override suspend fun runRequest(request: MapConvertible, command: CommandHandler.CommandType): Any? {
        return deleteCar(request as DeleteCarRequest, command)
    }

    suspend fun deleteCar(request: DeleteCarRequest, command: CommandHandler.CommandType?): Any? {
        // The car is removed locally before the server is asked to delete it
        getStorage().car().deleteByCarId(request.carId)
        // The local deletion is not undone here, whatever the server call returns.
        return CallAwaiter.execute {
            val call = apiService.deleteCar(request.carId)
            CallAwaiter.await<Response>(call)
        }
    }
}
