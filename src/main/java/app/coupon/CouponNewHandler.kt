/*
 * Sends the new-coupons request to the API. runRequest narrows the request to a CouponNewRequest,
 * and couponNew awaits the call inside CallAwaiter.safeCall.
 */
package app.coupon

import app.api2.ApiResult
import app.api2.CallAwaiter
import app.requests.BaseRequestManager
import core.mapping.MapConvertible
import de.lanvivex.core.CommandHandler
import de.lanvivex.core.models.api.request.coupon.CouponNewRequest
import de.lanvivex.core.models.api.response.coupon.CouponResponse

/**
 * Loads the coupons newly given to the customer.
 */
class CouponNewHandler : BaseRequestManager(), CommandHandler {

    override suspend fun runRequest(request: MapConvertible, command: CommandHandler.CommandType): ApiResult<CouponResponse> {
        // A request of any other type throws ClassCastException here, before safeCall is reached.
        return couponNew(request as CouponNewRequest, command)
    }

    suspend fun couponNew(request: CouponNewRequest, command: CommandHandler.CommandType): ApiResult<CouponResponse> {
        return CallAwaiter.safeCall {
            CallAwaiter.await(apiService.getNewCoupons())
        }
    }
}
