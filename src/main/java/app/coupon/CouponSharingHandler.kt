package app.coupon

import app.api2.ApiResult
import app.api2.CallAwaiter
import app.requests.BaseRequestManager
import core.mapping.MapConvertible
import de.lanvivex.core.CommandHandler
import de.lanvivex.core.models.api.request.coupon.CouponSharingRequest
import de.lanvivex.core.models.api.response.sharing.BannerResponse

/**
 * Loads the banner for sharing a coupon.
 */
class CouponSharingHandler : BaseRequestManager(), CommandHandler {

    override suspend fun runRequest(request: MapConvertible, command: CommandHandler.CommandType): ApiResult<BannerResponse> {
        return couponSharing(request as CouponSharingRequest, command)
    }

    suspend fun couponSharing(request: CouponSharingRequest, command: CommandHandler.CommandType): ApiResult<BannerResponse> {
        return CallAwaiter.safeCall {
            CallAwaiter.await(apiService.getCouponSharing())
        }
    }
}
