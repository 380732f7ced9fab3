/*
 * Serves deeplink commands: execute casts the command to DeeplinkRequest, and loadDeeplink sends
 * its map form through apiService.getDeeplinkInfo, awaiting the call inside safeApiCall.
 */
package deeplink6

import app.api2.awaitCall
import app.api2.safeApiCall
import app.requests.BaseRequestManager
import core.mapping.MapConvertible
import de.lanvivex.core.CommandHandler
import de.lanvivex.core.models.api.request.deeplink.DeeplinkRequest
import de.lanvivex.core.models.api.response.deeplink.DeeplinkResponse
import retrofit2.Call

class DeeplinkRemoteSource : BaseRequestManager(), CommandHandler {

    /**
     * A command of any other type makes this cast throw outside safeApiCall.
     */
    override suspend fun execute(command: MapConvertible, type: CommandHandler.CommandType): Any? = loadDeeplink(command as DeeplinkRequest, type)

    suspend fun loadDeeplink(request: DeeplinkRequest, type: CommandHandler.CommandType?): Any? = safeApiCall {
        val call: Call<DeeplinkResponse> = apiService.getDeeplinkInfo(request.toMap())
        awaitCall(call)
    }
}
