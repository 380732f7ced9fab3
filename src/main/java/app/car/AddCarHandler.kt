/*
 * Turns a generic command request into an add-car call on the API service, sending the car id
 * along with the request's map form.
 */
package app.car

import de.lanvivex.core.CommandHandler
import de.lanvivex.core.models.api.request.car.AddCarRequest
import app.api2.await
import app.api2.executeRequest
import app.requests.BaseRequestManager
import core.mapping.MapConvertible

class AddCarHandler: BaseRequestManager(), CommandHandler {

    override suspend fun runRequest(request: MapConvertible, commandType: CommandHandler.CommandType): Any {
        // The unchecked cast throws ClassCastException if the request is not an AddCarRequest.
        return addCar(request as AddCarRequest, commandType)
    }

    suspend fun addCar(addCarRequest: AddCarRequest, commandType: CommandHandler.CommandType): Any {
        return executeRequest {
            apiService.addCar(addCarRequest.carId, addCarRequest.toMap()).await()
        }
    }

}
