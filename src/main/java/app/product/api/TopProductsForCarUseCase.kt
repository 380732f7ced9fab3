/*
 * Loads the top products for a car. runRequest narrows the generic request to
 * TopProductsForCarRequest and hands it to fetchTopProducts. That method calls the API with the
 * car id inside executeCall and suspends on await for the result.
 */
package app.product.api

import app.api2.await
import app.api2.executeCall
import app.requests.BaseRequestManager
import core.mapping.MapConvertible
import de.lanvivex.core.CommandHandler
import de.lanvivex.core.models.api.request.product.TopProductsForCarRequest

class TopProductsForCarUseCase : BaseRequestManager(), CommandHandler {

    override suspend fun runRequest(request: MapConvertible, requestType: CommandHandler.CommandType): Any? {
        // Any other request type throws ClassCastException here, before a call is made.
        return fetchTopProducts(request as TopProductsForCarRequest, requestType)
    }

    suspend fun fetchTopProducts(request: TopProductsForCarRequest, requestType: CommandHandler.CommandType): Any? {
        return executeCall {
            val call = api.getTopProductsForCar(request.carId)
            call.await()
        }
    }
}
