/*
 * Serves the rate-app command by fetching the rate-app configuration from the API service
 * inherited from BaseRequestManager. runRequest narrows the request and hands it to a private call
 * wrapped in safeApiCall.
 */
package app.rateapp

import app.api2.awaitResult
import app.api2.safeApiCall
import core.mapping.MapConvertible
import app.requests.BaseRequestManager
import de.lanvivex.core.CommandHandler
import de.lanvivex.core.models.api.request.rate.RateAppInfoRequest

class RateAppInfoHandler : BaseRequestManager(), CommandHandler {

    override suspend fun runRequest(
        request: MapConvertible,
        command: CommandHandler.CommandType
    ): Any {
        // The unchecked cast throws ClassCastException unless the caller passes a
        // RateAppInfoRequest.
        val rateApp = request as RateAppInfoRequest
        return fetchRateAppInfo(request = rateApp, command = command)
    }

    private suspend fun fetchRateAppInfo(
        request: RateAppInfoRequest,
        command: CommandHandler.CommandType
    ) = safeApiCall {
        apiService
            .getRateAppConfig()
            .awaitResult()
    }
}
