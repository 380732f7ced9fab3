/*
 * Handles a deposit balance command: runRequest casts the incoming request and passes it to
 * fetchBalance, which runs the depositBalance API call through CallAwaiter and returns its awaited
 * result.
 */
package app.deposit3

import app.api2.CallAwaiter
import app.requests.BaseRequestManager
import core.mapping.MapConvertible
import de.lanvivex.core.CommandHandler
import de.lanvivex.core.models.api.request.deposit.DepositBalanceRequest

class BalanceFetcher : BaseRequestManager(), CommandHandler {
    override suspend fun runRequest(request: MapConvertible, type: CommandHandler.CommandType): Any? {
        // A request of any other type makes this cast throw ClassCastException.
        return fetchBalance(request as DepositBalanceRequest, type)
    }

    suspend fun fetchBalance(request: DepositBalanceRequest, type: CommandHandler.CommandType): Any? {
        return CallAwaiter.execute {
            val api = apiService
            val call = api.depositBalance()
            CallAwaiter.await(call)
        }
    }
}
