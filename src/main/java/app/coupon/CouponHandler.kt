/*
 * Sends the core's coupon requests to the API. runRequest narrows the request to a CouponRequest,
 * coupons picks the endpoint by command, and the answer comes back as an ApiResult from
 * CallAwaiter.safeCall.
 */
package app.coupon

import app.api2.ApiResult
import app.api2.CallAwaiter
import app.requests.BaseRequestManager
import core.mapping.MapConvertible
import de.lanvivex.core.CommandHandler
import de.lanvivex.core.CommandHandler.CommandType
import de.lanvivex.core.models.api.request.coupon.CouponRequest
import de.lanvivex.core.models.api.response.coupon.CouponResponse

/**
 * Lists the customer's coupons (GET) or adds one by its code (UPDATE, as the coupon repositories send it).
 */
class CouponHandler : BaseRequestManager(), CommandHandler {

    override suspend fun runRequest(request: MapConvertible, command: CommandType): ApiResult<CouponResponse> {
        // The cast runs before safeCall, so a request of another type throws ClassCastException
        // here.
        return coupons(request as CouponRequest, command)
    }

    suspend fun coupons(request: CouponRequest, command: CommandType): ApiResult<CouponResponse> {
        return CallAwaiter.safeCall {
            // Only UPDATE adds a coupon; GET and every other command list them.
            when (command) {
                CommandType.UPDATE -> CallAwaiter.await(apiService.addCoupon(request.toMap()))
                else -> CallAwaiter.await(apiService.getCoupons(request.toMap()))
            }
        }
    }
}
