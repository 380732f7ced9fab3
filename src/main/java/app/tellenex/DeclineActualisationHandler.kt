/*
 * Tells the API that the user declined email actualisation. runRequest casts the request, and
 * declineActualisation makes a call with no body, wrapped by safeApiCall.
 */
package app.tellenex

import app.api2.awaitResult
import app.api2.safeApiCall
import core.mapping.MapConvertible
import app.requests.BaseRequestManager
import de.lanvivex.core.CommandHandler
import de.lanvivex.core.models.api.request.actualiseemail.DeclineActualisationRequest

class DeclineActualisationHandler : BaseRequestManager(), CommandHandler {

    override suspend fun runRequest(
        request: MapConvertible,
        command: CommandHandler.CommandType
    ): Any {
        val actualiseEmailRequest = request as DeclineActualisationRequest
        return declineActualisation(actualiseEmailRequest, command)
    }

    private suspend fun declineActualisation(
        request: DeclineActualisationRequest,
        command: CommandHandler.CommandType
    ) = safeApiCall {
        // The endpoint takes no arguments, so only the request's type matters, and the cast above
        // checks that type.
        apiService
            .declineEmailActualization()
            .awaitResult()
    }
}
