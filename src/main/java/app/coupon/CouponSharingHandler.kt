/*
 * Sends the coupon sharing request to the API. runRequest narrows the request to a
 * CouponSharingRequest, and couponSharing awaits the call inside CallAwaiter.safeCall.
 */
package app.coupon

import app.api2.ApiResult
import app.api2.CallAwaiter
import app.requests.BaseRequestManager
import core.mapping.MapConvertible
import de.lanvivex.core.CommandHandler
import de.lanvivex.core.models.api.request.coupon.CouponSharingRequest
import de.lanvivex.core.models.api.response.BraneRioResponse

/**
 * Loads the customer's offer for sharing a coupon (invite and earn).
 */
class CouponSharingHandler : BaseRequestManager(), CommandHandler {

    override suspend fun runRequest(request: MapConvertible, command: CommandHandler.CommandType): ApiResult<BraneRioResponse> {
        // A request of another type throws ClassCastException here, outside safeCall.
        return couponSharing(request as CouponSharingRequest, command)
    }

    suspend fun couponSharing(request: CouponSharingRequest, command: CommandHandler.CommandType): ApiResult<BraneRioResponse> {
        return CallAwaiter.safeCall {
            // The result type is BraneRioResponse, not the CouponResponse the other coupon
            // handlers return.
            CallAwaiter.await(apiService.getCouponSharing())
        }
    }
}
