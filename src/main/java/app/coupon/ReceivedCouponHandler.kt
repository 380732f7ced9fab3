/*
 * Sends the received-coupons request to the API. runRequest narrows the request to a
 * ReceivedCouponRequest, and receivedCoupon awaits the call inside CallAwaiter.safeCall.
 */
package app.coupon

import app.api2.ApiResult
import app.api2.CallAwaiter
import app.requests.BaseRequestManager
import core.mapping.MapConvertible
import de.lanvivex.core.CommandHandler
import de.lanvivex.core.models.api.request.coupon.ReceivedCouponRequest
import de.lanvivex.core.models.api.response.coupon.CouponResponse

/**
 * Loads the coupons received at an email address.
 */
class ReceivedCouponHandler : BaseRequestManager(), CommandHandler {

    override suspend fun runRequest(request: MapConvertible, command: CommandHandler.CommandType): ApiResult<CouponResponse> {
        // A request of another type throws ClassCastException here, before safeCall runs.
        return receivedCoupon(request as ReceivedCouponRequest, command)
    }

    suspend fun receivedCoupon(request: ReceivedCouponRequest, command: CommandHandler.CommandType): ApiResult<CouponResponse> {
        return CallAwaiter.safeCall {
            // The request's fields reach the API as the map that toMap() builds.
            CallAwaiter.await(apiService.getReceivedCoupons(request.toMap()))
        }
    }
}
