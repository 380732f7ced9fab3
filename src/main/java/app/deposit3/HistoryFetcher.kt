/*
 * Handles a deposit history command: runRequest casts the request to DepositRequest and hands it
 * to fetchHistory, which sends the request's map form to depositHistory and returns the result
 * awaited through CallAwaiter.
 */
package app.deposit3

import app.api2.CallAwaiter
import app.requests.BaseRequestManager
import core.mapping.MapConvertible
import de.lanvivex.core.CommandHandler
import de.lanvivex.core.models.api.request.deposit.DepositRequest

class HistoryFetcher : BaseRequestManager(), CommandHandler {
    override suspend fun runRequest(request: MapConvertible, type: CommandHandler.CommandType): Any? {
        return fetchHistory(request as DepositRequest, type)
    }

    suspend fun fetchHistory(request: DepositRequest, type: CommandHandler.CommandType): Any? {
        return CallAwaiter.execute {
            val api = apiService
            val call = api.depositHistory(request.toMap())
            CallAwaiter.await(call)
        }
    }
}
