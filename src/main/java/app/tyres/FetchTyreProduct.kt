/*
 * Command handler that fetches a single tyre by the request's id through the API service, wrapped
 * in executeCall.
 */
package app.tyres

import app.api2.await
import app.api2.executeCall
import app.requests.BaseRequestManager
import core.mapping.MapConvertible
import de.lanvivex.core.CommandHandler
import de.lanvivex.core.CommandHandler.CommandType
import de.lanvivex.core.models.api.request.tyres.TyreRequest

class FetchTyreProduct : BaseRequestManager(), CommandHandler {

    /**
     * Casts to TyreRequest, so a request of any other type throws ClassCastException; only its id
     * reaches the API call.
     */
    override suspend fun runRequest(request: MapConvertible, type: CommandType) = fetchTyreProduct(request as TyreRequest, type)

    suspend fun fetchTyreProduct(
        request: TyreRequest,
        type: CommandType
    ) = executeCall { apiService.getTyre(request.id).await() }

}
