package app.coupon

import app.api2.await
import app.api2.awaitBlock
import app.requests.BaseRequestManager
import core.mapping.MapConvertible
import de.lanvivex.core.CommandHandler
import de.lanvivex.core.CommandHandler.CommandType
import de.lanvivex.core.models.api.request.coupon.CouponRequest

/**
 * The customer's coupons: UPDATE adds the request's code, any other command lists them.
 */
class CouponHandler : BaseRequestManager(), CommandHandler {

    override suspend fun runRequest(request: MapConvertible, command: CommandType): Any? {
        val data: CouponRequest = request as CouponRequest
        return awaitBlock {
            if (command == CommandType.UPDATE) await(apiService.addCoupon(data.toMap()))
            else await(apiService.getCoupons(data.toMap()))
        }
    }
}
