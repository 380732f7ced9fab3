/*
 * Checks subscription status: runRequest narrows the generic request, and checkSubscription sends
 * its map form to the API and awaits the call.
 */
package app.subscribe5

import app.api2.CallAwaiter
import app.requests.BaseRequestManager
import core.mapping.MapConvertible
import de.lanvivex.core.CommandHandler
import de.lanvivex.core.CommandHandler.CommandType
import de.lanvivex.core.models.api.request.subscribe.IsSubscribedRequest

class IsSubscribedUseCase : BaseRequestManager(), CommandHandler {
    /**
     * Any request that is not an IsSubscribedRequest fails the cast here and never reaches the
     * API.
     */
    override suspend fun runRequest(request: MapConvertible, type: CommandType): Any? {
        @Suppress("UNCHECKED_CAST")
        return checkSubscription(request as IsSubscribedRequest, type)
    }

    suspend fun checkSubscription(request: IsSubscribedRequest, type: CommandType) =
        CallAwaiter.execute {
            val call = api.getSubscriptionStatus(request.toMap())
            CallAwaiter.await(call)
        }
}
