/*
 * Marks a car as the main one, first in local storage and then on the server, returning whatever
 * `CallAwaiter.execute` yields for the awaited call.
 */
package app.car

import app.api2.CallAwaiter
import app.requests.BaseRequestManager
import core.mapping.MapConvertible
import de.lanvivex.core.CommandHandler
import de.lanvivex.core.db.AppStorage
import de.lanvivex.core.models.api.Response
import de.lanvivex.core.models.api.request.car.MainCarRequest

class SetMainCarCommand : BaseRequestManager(), CommandHandler {

    private fun getStorage(): AppStorage = database.storage

    /**
     * An unchecked cast; any other request type throws `ClassCastException` before storage
     * changes.
     */
    override suspend fun runRequest(request: MapConvertible, command: CommandHandler.CommandType): Any? {
        return setMainCar(request as MainCarRequest, command)
    }

    suspend fun setMainCar(request: MainCarRequest, command: CommandHandler.CommandType?): Any? {
        // The main car is stored locally before the server is updated
        getStorage().car().setMain(request.carId)
        // The local change is not undone here, whatever the server call returns.
        return CallAwaiter.execute {
            val call = apiService.setMainCar(request.carId)
            CallAwaiter.await<Response>(call)
        }
    }
}
