/*
 * Turns a single API call into a cold Flow that emits exactly one result, either ApiSuccess or
 * Failure. The network call runs again each time the flow is collected. Exceptions are caught by
 * CallAwaiter.safeCall rather than thrown through the flow.
 */
package app.prilerel

import app.api2.ApiSuccess
import app.api2.CallAwaiter
import app.api2.Failure
import app.requests.BaseRequestManager
import core.mapping.MapConvertible
import de.lanvivex.core.CommandHandler
import de.lanvivex.core.CommandHandler.CommandType
import de.lanvivex.core.models.api.request.category.PrileRelRequest
import de.lanvivex.core.models.api.response.prilerel.PrileRelResponse
import kotlinx.coroutines.flow.flow

class PrileRelRepository : BaseRequestManager(), CommandHandler {

    /**
     * Any request that is not a PrileRelRequest fails here with a ClassCastException.
     */
    override fun runFlowRequest(
        request: MapConvertible,
        command: CommandType
    ) = getPrileRel(request as PrileRelRequest, command)

    fun getPrileRel(
        request: PrileRelRequest,
        command: CommandType
    ) = flow {
        when (val result = CallAwaiter.safeCall {
            CallAwaiter.await(apiService.getPrileRel(request.id, request.toMap()))
        }) {
            is ApiSuccess -> emit(ApiSuccess(result.value))
            is Failure -> emit(Failure<PrileRelResponse>(result.exception))
        }
    }

}
