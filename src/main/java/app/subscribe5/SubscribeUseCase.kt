/*
 * Runs a subscribe command: runRequest narrows the generic request to SubscribeRequest, and
 * subscribe sends its map form to the API, awaiting the call within CallAwaiter.execute.
 */
package app.subscribe5

import app.api2.CallAwaiter
import app.requests.BaseRequestManager
import core.mapping.MapConvertible
import de.lanvivex.core.CommandHandler
import de.lanvivex.core.CommandHandler.CommandType
import de.lanvivex.core.models.api.request.subscribe.SubscribeRequest

class SubscribeUseCase : BaseRequestManager(), CommandHandler {
    /**
     * A request of any other type fails the cast instead of reaching the API.
     */
    override suspend fun runRequest(request: MapConvertible, type: CommandType): Any? {
        @Suppress("UNCHECKED_CAST")
        return subscribe(request as SubscribeRequest, type)
    }

    suspend fun subscribe(request: SubscribeRequest, type: CommandType) =
        CallAwaiter.execute {
            val call = api.subscribe(request.toMap())
            CallAwaiter.await(call)
        }
}
