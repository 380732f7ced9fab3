/*
 * Sends an application-opened request through the shared API and suspends until it completes. On
 * success it re-parses the response payload as JSON and hands it to OpenedDataHandler, then
 * returns the original result unchanged.
 */
package app.opened

import app.api2.ApiResult
import app.api2.ApiSuccess
import app.api2.await
import app.api2.awaitLambda
import app.requests.BaseRequestManager
import core.mapping.MapConvertible
import de.lanvivex.core.CommandHandler
import de.lanvivex.core.models.api.request.app.ApplicationOpenedRequest
import de.lanvivex.core.models.api.response.opened.OpenedResponse
import org.json.JSONObject

class OpenedRequestHandler : BaseRequestManager(), CommandHandler {

    override suspend fun runRequest(request: MapConvertible, command: CommandHandler.CommandType): Any {

        // The cast throws ClassCastException if the request is any other MapConvertible type.
        return sendOpenedRequest(request as ApplicationOpenedRequest, command)
    }

    suspend fun sendOpenedRequest(request: ApplicationOpenedRequest, command: CommandHandler.CommandType): ApiResult<OpenedResponse> {
        val result = awaitLambda {
            api.openApplication(request.toMap()).await()
        }
        when(result){
            is ApiSuccess ->{
                // The nested data is turned into text and parsed, so it must print as a JSON
                // object or JSONObject throws. Non-success results skip this and reach the caller
                // untouched.
                val jsonObj = JSONObject(result.data.data.toString())
                OpenedDataHandler.handle(jsonObj)
            }
            else -> Unit
        }
        return result
    }
}
