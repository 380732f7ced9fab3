/*
 * Command handler that requests tyre dimensions by sending the request's map form to the API
 * service inside executeCall.
 */
package app.tyres

import app.api2.await
import app.api2.executeCall
import app.requests.BaseRequestManager
import core.mapping.MapConvertible
import de.lanvivex.core.CommandHandler
import de.lanvivex.core.CommandHandler.CommandType
import de.lanvivex.core.models.api.request.tyres.TyresDimensionsRequest

class FetchTyreDimensions : BaseRequestManager(), CommandHandler {

    /**
     * Casts to TyresDimensionsRequest, so a request of any other type throws ClassCastException.
     */
    override suspend fun runRequest(request: MapConvertible, type: CommandType) = fetchTyreDimensions(request as TyresDimensionsRequest, type)

    /**
     * The whole request goes out as its toMap result rather than as single fields.
     */
    suspend fun fetchTyreDimensions(
        request: TyresDimensionsRequest,
        type: CommandType
    ) = executeCall { apiService.getTyreDimensions(request.toMap()).await() }

}
