/*
 * Fetches the deposit balance as an ApiResult for the command dispatcher. runRequest casts the
 * generic request and passes it to fetchDepositBalance, which runs the API call inside
 * CallAwaiter.safeCall.
 */
package app.deposit

import app.api2.ApiResult
import app.api2.CallAwaiter
import app.requests.BaseRequestManager
import core.mapping.MapConvertible
import de.lanvivex.core.CommandHandler
import de.lanvivex.core.models.api.request.deposit.DepositBalanceRequest
import de.lanvivex.core.models.api.response.deposit.DepositBalanceResponse

class DepositBalanceHandler : BaseRequestManager(), CommandHandler {
    override suspend fun runRequest(request: MapConvertible, command: CommandHandler.CommandType): ApiResult<DepositBalanceResponse> {
        // The cast throws ClassCastException if the dispatcher passes any MapConvertible other
        // than a DepositBalanceRequest.
        return fetchDepositBalance(request as DepositBalanceRequest, command)
    }

    suspend fun fetchDepositBalance(request: DepositBalanceRequest, command: CommandHandler.CommandType): ApiResult<DepositBalanceResponse> {
        return CallAwaiter.safeCall {
            val call = api.depositBalance()
            // The awaited result becomes the value of the safeCall block.
            CallAwaiter.await(call)
        }
    }
}
