/*
 * runRequest casts the generic request and passes it to deliveryDiscountAvailability. That method
 * sends the request's map form to apiService.getDeliveryDiscount and suspends for the answer
 * inside CallAwaiter.safeCall.
 */
package app.offers

import app.api2.ApiResult
import app.api2.CallAwaiter
import app.requests.BaseRequestManager
import core.mapping.MapConvertible
import de.lanvivex.core.CommandHandler
import de.lanvivex.core.models.api.request.newuseroffers.DeliveryDiscountAvailabilityRequest
import de.lanvivex.core.models.api.response.newuseroffers.NewUserOfferDeliveryDiscountResponse

/**
 * Loads the new customer's delivery discount for the chosen addresses.
 */
class DeliveryDiscountAvailabilityHandler : BaseRequestManager(), CommandHandler {

    override suspend fun runRequest(request: MapConvertible, command: CommandHandler.CommandType): ApiResult<NewUserOfferDeliveryDiscountResponse> {
        // Any MapConvertible other than a DeliveryDiscountAvailabilityRequest makes this cast
        // throw ClassCastException.
        return deliveryDiscountAvailability(request as DeliveryDiscountAvailabilityRequest, command)
    }

    suspend fun deliveryDiscountAvailability(request: DeliveryDiscountAvailabilityRequest, command: CommandHandler.CommandType): ApiResult<NewUserOfferDeliveryDiscountResponse> {
        return CallAwaiter.safeCall {
            // toMap turns the request's fields into the call's parameters.
            CallAwaiter.await(apiService.getDeliveryDiscount(request.toMap()))
        }
    }
}
