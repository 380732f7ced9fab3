/*
 * Loads the Plus plans: runRequest casts the request to PlusPlansRequest, and getPlusPlans makes
 * one apiService call through executeRequest.
 */
package app.plus4

import app.api2.await
import app.api2.executeRequest
import app.requests.BaseRequestManager
import core.mapping.MapConvertible
import de.lanvivex.core.CommandHandler
import de.lanvivex.core.models.api.request.plus.PlusPlansRequest

class PlusPlans : BaseRequestManager(), CommandHandler {

    override suspend fun runRequest(request: MapConvertible, type: CommandHandler.CommandType): Any {
        return getPlusPlans(request as PlusPlansRequest, type)
    }

    suspend fun getPlusPlans(request: PlusPlansRequest, type: CommandHandler.CommandType): Any {
        // getPlusPlans takes no arguments, so every command type leads to the same request.
        return executeRequest { apiService.getPlusPlans().await() }
    }

}
