/*
 * Fetches the deposit history as an ApiResult for the command dispatcher. runRequest casts the
 * generic request to a DepositRequest, and fetchDepositHistory sends its map form through
 * api.depositHistory inside CallAwaiter.safeCall.
 */
package app.deposit

import app.api2.ApiResult
import app.api2.CallAwaiter
import app.requests.BaseRequestManager
import core.mapping.MapConvertible
import de.lanvivex.core.CommandHandler
import de.lanvivex.core.models.api.request.deposit.DepositRequest
import de.lanvivex.core.models.api.response.deposit.DepositHistoryResponse

class DepositHandler : BaseRequestManager(), CommandHandler {
    override suspend fun runRequest(request: MapConvertible, command: CommandHandler.CommandType): ApiResult<DepositHistoryResponse> {
        // The cast throws ClassCastException for any other MapConvertible.
        return fetchDepositHistory(request as DepositRequest, command)
    }

    suspend fun fetchDepositHistory(request: DepositRequest, command: CommandHandler.CommandType): ApiResult<DepositHistoryResponse> {
        return CallAwaiter.safeCall {
            // The request reaches the API only as the map its toMap builds.
            val call = api.depositHistory(request.toMap())
            CallAwaiter.await(call)
        }
    }
}
