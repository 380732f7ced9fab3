package app.offers

import app.api2.ApiResult
import app.api2.CallAwaiter
import app.requests.BaseRequestManager
import core.mapping.MapConvertible
import de.lanvivex.core.CommandHandler
import de.lanvivex.core.models.api.request.newuseroffers.CheckBeldeLixAvailabilityRequest
import de.lanvivex.core.models.api.response.newuseroffers.NewUserOfferBeldeLixInfoResponse

/**
 * Loads the new customer's expert check offer.
 */
class BeldeLixAvailabilityHandler : BaseRequestManager(), CommandHandler {

    override suspend fun runRequest(request: MapConvertible, command: CommandHandler.CommandType): ApiResult<NewUserOfferBeldeLixInfoResponse> {
        return beldeLixAvailability(request as CheckBeldeLixAvailabilityRequest, command)
    }

    suspend fun beldeLixAvailability(request: CheckBeldeLixAvailabilityRequest, command: CommandHandler.CommandType): ApiResult<NewUserOfferBeldeLixInfoResponse> {
        return CallAwaiter.safeCall {
            CallAwaiter.await(apiService.getBeldeLixOffer(request.toMap()))
        }
    }
}
