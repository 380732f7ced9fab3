/*
 * Handles a command by looking up a car by its number through the API service and returning the
 * awaited result wrapped by executeRequest.
 */
package app.car

import de.lanvivex.core.CommandHandler
import de.lanvivex.core.models.api.request.car.CarByNumberRequest
import app.api2.await
import app.api2.executeRequest
import app.requests.BaseRequestManager
import core.mapping.MapConvertible

class CarKbaByNumberHandler: BaseRequestManager(), CommandHandler {

    override suspend fun runRequest(request: MapConvertible, commandType: CommandHandler.CommandType): Any  {
        // Any request that is not a CarByNumberRequest makes this cast throw ClassCastException.
        return getCarKba(request as CarByNumberRequest, commandType)
    }

    suspend fun getCarKba(carByNumberRequest: CarByNumberRequest, commandType: CommandHandler.CommandType): Any {
        return executeRequest {
            // Only carNumber is taken from the request; nothing else from it reaches the call.
            apiService.getCarByNumber(carByNumberRequest.carNumber).await()
        }
    }

}
