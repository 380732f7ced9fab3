package app.coupon

import app.api2.await
import app.api2.awaitBlock
import app.requests.BaseRequestManager
import core.mapping.MapConvertible
import de.lanvivex.core.CommandHandler
import de.lanvivex.core.CommandHandler.CommandType
import de.lanvivex.core.models.api.request.coupon.ReceivedCouponRequest

class ReceivedCouponHandler : BaseRequestManager(), CommandHandler {

    override suspend fun runRequest(request: MapConvertible, command: CommandType): Any? {
        val data: ReceivedCouponRequest = request as ReceivedCouponRequest
        return awaitBlock {
            await(apiService.getReceivedCoupon(data.toMap()))
        }
    }
}
