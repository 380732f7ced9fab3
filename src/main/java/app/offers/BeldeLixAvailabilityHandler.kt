/*
 * Loads a new customer's BeldeLix offer. runRequest, the generic CommandHandler entry, casts the
 * request and hands it to checkAvailability. That method sends the request's map form through
 * BaseRequestManager's api and suspends for the answer inside CallAwaiter.safeCall.
 */
package app.offers

import app.api2.ApiResult
import app.api2.CallAwaiter
import app.requests.BaseRequestManager
import core.mapping.MapConvertible
import de.lanvivex.core.CommandHandler
import de.lanvivex.core.models.api.request.newuseroffers.CheckBeldeLixAvailabilityRequest
import de.lanvivex.core.models.api.response.newuseroffers.NewUserOfferBeldeLixInfoResponse

class BeldeLixAvailabilityHandler : BaseRequestManager(), CommandHandler {
    override suspend fun runRequest(request: MapConvertible, command: CommandHandler.CommandType): ApiResult<NewUserOfferBeldeLixInfoResponse> {
        // Any MapConvertible other than a CheckBeldeLixAvailabilityRequest makes this cast throw
        // ClassCastException.
        return checkAvailability(request as CheckBeldeLixAvailabilityRequest, command)
    }

    suspend fun checkAvailability(request: CheckBeldeLixAvailabilityRequest, command: CommandHandler.CommandType): ApiResult<NewUserOfferBeldeLixInfoResponse> {
        return CallAwaiter.safeCall {
            val call = api.getBeldeLixOffer(request.toMap())
            CallAwaiter.await(call)
        }
    }
}
