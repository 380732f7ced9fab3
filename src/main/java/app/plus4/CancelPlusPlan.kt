/*
 * Cancels the Plus plan: runRequest narrows the generic request and hands it to cancelPlusPlan,
 * which wraps one apiService call in executeRequest.
 */
package app.plus4

import app.api2.await
import app.api2.executeRequest
import app.requests.BaseRequestManager
import core.mapping.MapConvertible
import de.lanvivex.core.CommandHandler
import de.lanvivex.core.models.api.request.plus.CancelPlusPlanRequest

class CancelPlusPlan : BaseRequestManager(), CommandHandler {

    override suspend fun runRequest(request: MapConvertible, type: CommandHandler.CommandType): Any {
        // The cast throws ClassCastException if any other MapConvertible type is passed in.
        return cancelPlusPlan(request as CancelPlusPlanRequest, type)
    }

    suspend fun cancelPlusPlan(request: CancelPlusPlanRequest, type: CommandHandler.CommandType): Any {
        return executeRequest { apiService.cancelPlus().await() }
    }

}
