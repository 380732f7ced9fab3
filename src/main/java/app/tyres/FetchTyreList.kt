/*
 * Command handler that fetches the tyre list by passing the request's toMap result to the API
 * service inside executeCall.
 */
package app.tyres

import app.api2.await
import app.api2.executeCall
import app.requests.BaseRequestManager
import core.mapping.MapConvertible
import de.lanvivex.core.CommandHandler
import de.lanvivex.core.CommandHandler.CommandType
import de.lanvivex.core.models.api.request.tyres.TyresRequest

class FetchTyreList : BaseRequestManager(), CommandHandler {

    /**
     * Casts to TyresRequest, so a request of any other type throws ClassCastException.
     */
    override suspend fun runRequest(request: MapConvertible, type: CommandType) = fetchTyreList(request as TyresRequest, type)

    suspend fun fetchTyreList(
        request: TyresRequest,
        type: CommandType
    ) = executeCall { apiService.getTyres(request.toMap()).await() }

}
