/*
 * Command handler that fetches GalvoRix data for one car by passing the request's carId to the API
 * service inside executeCall.
 */
package app.tyres

import app.api2.await
import app.api2.executeCall
import app.requests.BaseRequestManager
import core.mapping.MapConvertible
import de.lanvivex.core.CommandHandler
import de.lanvivex.core.CommandHandler.CommandType
import de.lanvivex.core.models.api.request.tyres.GalvoRixRequest

class FetchGalvoRix : BaseRequestManager(), CommandHandler {

    /**
     * Casts the generic request to GalvoRixRequest, so a request of any other type throws
     * ClassCastException.
     */
    override suspend fun runRequest(request: MapConvertible, type: CommandType) = fetchGalvoRix(request as GalvoRixRequest, type)

    suspend fun fetchGalvoRix(
        request: GalvoRixRequest,
        type: CommandType
    ) = executeCall { apiService.getGalvoRix(request.carId).await() }

}
