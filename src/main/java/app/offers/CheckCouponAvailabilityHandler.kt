/*
 * runRequest casts the generic request and passes it to checkCouponAvailability. That method asks
 * apiService for the coupon offer and suspends until the call answers, all inside
 * CallAwaiter.safeCall, and returns an ApiResult of the coupon info.
 */
package app.offers

import app.api2.ApiResult
import app.api2.CallAwaiter
import app.requests.BaseRequestManager
import core.mapping.MapConvertible
import de.lanvivex.core.CommandHandler
import de.lanvivex.core.models.api.request.newuseroffers.CheckCouponAvailabilityRequest
import de.lanvivex.core.models.api.response.newuseroffers.NewUserOfferCouponInfoResponse

/**
 * Loads the new customer's coupon offer.
 */
class CheckCouponAvailabilityHandler : BaseRequestManager(), CommandHandler {

    override suspend fun runRequest(request: MapConvertible, command: CommandHandler.CommandType): ApiResult<NewUserOfferCouponInfoResponse> {
        // Any MapConvertible other than a CheckCouponAvailabilityRequest makes this cast throw
        // ClassCastException.
        return checkCouponAvailability(request as CheckCouponAvailabilityRequest, command)
    }

    suspend fun checkCouponAvailability(request: CheckCouponAvailabilityRequest, command: CommandHandler.CommandType): ApiResult<NewUserOfferCouponInfoResponse> {
        return CallAwaiter.safeCall {
            CallAwaiter.await(apiService.getCouponOffer())
        }
    }
}
