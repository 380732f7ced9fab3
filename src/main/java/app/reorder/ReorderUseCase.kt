/*
 * Handles a reorder command by sending the request's id to the API through runApiCall, then
 * returns that call's result untyped.
 */
package app.reorder

import app.api2.awaitResult
import app.api2.runApiCall
import app.requests.BaseRequestManager
import core.mapping.MapConvertible
import de.lanvivex.core.CommandHandler
import de.lanvivex.core.models.api.request.orderhistory.reorder.ReorderRequest

class ReorderUseCase : BaseRequestManager(), CommandHandler {

    override suspend fun runRequest(request: MapConvertible, commandType: CommandHandler.CommandType): Any? {
        // The cast throws ClassCastException unless the request is a ReorderRequest.
        return reorder(request as ReorderRequest, commandType)
    }

    suspend fun reorder(request: ReorderRequest, commandType: CommandHandler.CommandType): Any? {
        return runApiCall { apiService.reorder(request.id).awaitResult() }
    }
}
