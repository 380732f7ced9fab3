/*
 * Sends an email actualisation update to the API. runRequest casts the incoming request, and
 * actualiseEmail posts its map form through apiService, wrapped by safeApiCall.
 */
package app.tellenex

import app.api2.awaitResult
import app.api2.safeApiCall
import core.mapping.MapConvertible
import app.requests.BaseRequestManager
import de.lanvivex.core.CommandHandler
import de.lanvivex.core.models.api.request.actualiseemail.ActualiseEmailWithSubscriptionRequest

class ActualiseEmailHandler : BaseRequestManager(), CommandHandler {

    override suspend fun runRequest(
        request: MapConvertible,
        command: CommandHandler.CommandType
    ): Any {
        // A request of any other type fails here with ClassCastException before any network call
        // is made.
        val actualiseEmailRequest = request as ActualiseEmailWithSubscriptionRequest
        return actualiseEmail(actualiseEmailRequest, command)
    }

    private suspend fun actualiseEmail(
        request: ActualiseEmailWithSubscriptionRequest,
        command: CommandHandler.CommandType
    ) = safeApiCall {
        // The body sent is exactly the map produced by toMap.
        apiService
            .updateEmailActualization(request.toMap())
            .awaitResult()
    }
}
