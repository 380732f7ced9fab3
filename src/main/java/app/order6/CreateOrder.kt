/*
 * Builds the cart order request map from the current user, main car and request fields, then posts
 * it and returns the OrderCreateResponse.
 */
package app.order6

import app.api2.await
import app.api2.suspendBlock
import app.requests.BaseRequestManager
import core.mapping.MapConvertible
import de.lanvivex.core.CommandHandler
import de.lanvivex.core.CommandHandler.CommandType
import de.lanvivex.core.db.AppStorage
import de.lanvivex.core.models.api.request.orders.CreateOrderRequest
import de.lanvivex.core.models.api.response.OrderCreateResponse

class CreateOrder : BaseRequestManager(), CommandHandler {

    private val storage: AppStorage = database.storage

    override suspend fun runRequest(request: MapConvertible, type: CommandType) = createOrder(request as CreateOrderRequest, type)

    private suspend fun createOrder(request: CreateOrderRequest, type: CommandType) = run {
        // Throws if no current user is stored.
        val userCurrent = requireNotNull(storage.customer().getUserCurrent())
        // Guests are sent as email, others as customerId.
        val clientInfo: Map<String, String> =
            if (userCurrent.guest) mapOf("email" to userCurrent.email.toString())
            else mapOf("customerId" to userCurrent.id.toString())

        val mainCar = storage.car().getMainCar()
        val carId = mainCar?.carId ?: -1

        val map = mutableMapOf<String, String>().apply {
            putAll(clientInfo)
            // Skips the -1 fallback and any carId of 1 or below.
            if (carId > 1) put("carId", carId.toString())
            // Added last, so request entries overwrite same-named user or car keys.
            putAll(request.copy().toMap())
        }

        suspendBlock<OrderCreateResponse> {
            apiService.processCartOrder(map).await()
        }
    }
}
