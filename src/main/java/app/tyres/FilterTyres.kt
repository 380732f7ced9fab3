/*
 * Command handler that sends a tyre filter request, as its toMap result, to the filtered tyre
 * dimensions API call inside executeCall.
 */
package app.tyres

import app.api2.await
import app.api2.executeCall
import app.requests.BaseRequestManager
import core.mapping.MapConvertible
import de.lanvivex.core.CommandHandler
import de.lanvivex.core.CommandHandler.CommandType
import de.lanvivex.core.models.api.request.tyres.TyreFilterRequest

class FilterTyres : BaseRequestManager(), CommandHandler {

    /**
     * Casts to TyreFilterRequest, so a request of any other type throws ClassCastException.
     */
    override suspend fun runRequest(request: MapConvertible, type: CommandType) = filterTyres(request as TyreFilterRequest, type)

    suspend fun filterTyres(
        request: TyreFilterRequest,
        type: CommandType
    ) = executeCall { apiService.getFilteredTyreDimensions(request.toMap()).await() }

}
