package app.offers

import app.api2.await
import app.api2.awaitBlock
import app.requests.BaseRequestManager
import core.mapping.MapConvertible
import de.lanvivex.core.CommandHandler
import de.lanvivex.core.CommandHandler.CommandType
import de.lanvivex.core.models.api.request.newuseroffers.DeliveryDiscountAvailabilityRequest

class DeliveryDiscountAvailabilityHandler : BaseRequestManager(), CommandHandler {

    override suspend fun runRequest(request: MapConvertible, command: CommandType): Any? {
        val data: DeliveryDiscountAvailabilityRequest = request as DeliveryDiscountAvailabilityRequest
        return awaitBlock {
            await(apiService.getDeliveryDiscount(data.toMap()))
        }
    }
}
