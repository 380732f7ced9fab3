/*
 * Logs the user out: runRequest casts the incoming request to LogoutRequest and passes it to
 * logout3. logout3 signs the customer out in local storage before any network call, fills in the
 * stored token and source type, and sends the request through the API. It clears the header hash
 * once awaitCall returns.
 */
package app.logout

import app.api2.ApiResult
import app.api2.awaitCall
import app.api2.mapToResult
import app.requests.BaseRequestManager
import core.mapping.MapConvertible
import de.lanvivex.core.CommandHandler
import de.lanvivex.core.CommandHandler.CommandType
import de.lanvivex.core.models.HeadersApi
import de.lanvivex.core.models.api.request.logout.LogoutRequest
import de.lanvivex.core.models.api.response.LogoutResponse

class LogoutHandler2 : BaseRequestManager(), CommandHandler {

    private val pref get() = database.pref

    private val storage get() = database.storage

    override suspend fun runRequest(request: MapConvertible, commandType: CommandType) =
        logout3(request as LogoutRequest, commandType)

    suspend fun logout3(
        request: LogoutRequest,
        commandType: CommandType
    ): ApiResult<LogoutResponse> {
        storage.customer().logout()
        request.token = pref.getToken()
        // With no stored token type, the source type is "firebase".
        request.sourceType = pref.getTokenType() ?: "firebase"
        return awaitCall {
            api.logout(request.toMap()).mapToResult()
        }.also {
            HeadersApi.clearHash()
        }
    }

}
