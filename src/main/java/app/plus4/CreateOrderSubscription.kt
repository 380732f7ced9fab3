/*
 * Creates a Plus order: runRequest casts the incoming request and delegates to
 * createOrderSubscription, which sends the request's map form to apiService inside executeRequest.
 */
package app.plus4

import app.api2.await
import app.api2.executeRequest
import app.requests.BaseRequestManager
import core.mapping.MapConvertible
import de.lanvivex.core.CommandHandler
import de.lanvivex.core.models.api.request.plus.CreateOrderSubscriptionRequest

class CreateOrderSubscription : BaseRequestManager(), CommandHandler {

    override suspend fun runRequest(request: MapConvertible, type: CommandHandler.CommandType): Any {
        return createOrderSubscription(request as CreateOrderSubscriptionRequest, type)
    }

    suspend fun createOrderSubscription(request: CreateOrderSubscriptionRequest, type: CommandHandler.CommandType): Any {
        // toMap turns the typed request into the map argument that createPlusOrder takes, and
        // await suspends until that call completes.
        return executeRequest { apiService.createPlusOrder(request.toMap()).await() }
    }

}
