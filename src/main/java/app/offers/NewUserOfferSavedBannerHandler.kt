/*
 * runRequest casts the generic request and passes it to newUserOfferSavedBanner. That method asks
 * apiService for the saved banner and suspends for the plain Response inside CallAwaiter.safeCall.
 */
package app.offers

import app.api2.ApiResult
import app.api2.CallAwaiter
import app.requests.BaseRequestManager
import core.mapping.MapConvertible
import de.lanvivex.core.CommandHandler
import de.lanvivex.core.models.api.request.newuseroffers.NewUserOfferSavedBannerRequest
import de.lanvivex.core.models.api.Response

/**
 * Loads the new customer's saved offer banner.
 */
class NewUserOfferSavedBannerHandler : BaseRequestManager(), CommandHandler {

    override suspend fun runRequest(request: MapConvertible, command: CommandHandler.CommandType): ApiResult<Response> {
        // Any MapConvertible other than a NewUserOfferSavedBannerRequest makes this cast throw
        // ClassCastException.
        return newUserOfferSavedBanner(request as NewUserOfferSavedBannerRequest, command)
    }

    suspend fun newUserOfferSavedBanner(request: NewUserOfferSavedBannerRequest, command: CommandHandler.CommandType): ApiResult<Response> {
        return CallAwaiter.safeCall {
            CallAwaiter.await(apiService.getNewUserOfferSavedBanner())
        }
    }
}
