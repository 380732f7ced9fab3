/*
 * Recalculates a Plus subscription checkout: runRequest casts the request, and
 * recalculateSubscription passes its id and map form to getPlusCheckout within executeRequest.
 */
package app.plus4

import app.api2.await
import app.api2.executeRequest
import app.requests.BaseRequestManager
import core.mapping.MapConvertible
import de.lanvivex.core.CommandHandler
import de.lanvivex.core.models.api.request.plus.RecalculateSubscriptionRequest

class RecalculateSubscription : BaseRequestManager(), CommandHandler {

    override suspend fun runRequest(request: MapConvertible, type: CommandHandler.CommandType): Any {
        return recalculateSubscription(request as RecalculateSubscriptionRequest, type)
    }

    suspend fun recalculateSubscription(request: RecalculateSubscriptionRequest, type: CommandHandler.CommandType): Any {
        return executeRequest {
            // request.id goes in as a separate first argument, and toMap supplies the request's
            // map form as the second.
            apiService.getPlusCheckout(
                request.id,
                request.toMap()
            ).await()
        }
    }

}
