/*
 * Reads the current Plus plan: runRequest casts to PlusSubscriptionActiveRequest, and
 * getActiveSubscription returns whatever executeRequest yields for getPlusCurrentPlan.
 */
package app.plus4

import app.api2.await
import app.api2.executeRequest
import app.requests.BaseRequestManager
import core.mapping.MapConvertible
import de.lanvivex.core.CommandHandler
import de.lanvivex.core.models.api.request.plus.PlusSubscriptionActiveRequest

class PlusSubscriptionActive : BaseRequestManager(), CommandHandler {

    override suspend fun runRequest(request: MapConvertible, type: CommandHandler.CommandType): Any {
        // Any request that is not a PlusSubscriptionActiveRequest fails here with
        // ClassCastException before any call is made.
        return getActiveSubscription(request as PlusSubscriptionActiveRequest, type)
    }

    suspend fun getActiveSubscription(request: PlusSubscriptionActiveRequest, type: CommandHandler.CommandType): Any {
        return executeRequest { apiService.getPlusCurrentPlan().await() }
    }

}
