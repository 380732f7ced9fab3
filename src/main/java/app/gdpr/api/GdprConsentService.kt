/*
 * Sends a GDPR analytics consent request through the API service as a cold flow, which emits one
 * ApiSuccess or Failure built from the awaited call result.
 */
package app.gdpr.api

import app.api2.ApiSuccess
import app.api2.CallAwaiter
import app.api2.Failure
import app.requests.BaseRequestManager
import core.mapping.MapConvertible
import de.lanvivex.core.CommandHandler
import de.lanvivex.core.models.api.Response
import de.lanvivex.core.models.api.request.analyticsConfig.GdprConsentRequest
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import retrofit2.Call

class GdprConsentService : BaseRequestManager(), CommandHandler {

    // The consent is observed (AnalyticsConsentUploader), so the flow is this handler's flow request.
    override fun runFlowRequest(request: MapConvertible, command: CommandHandler.CommandType): Flow<Any?> {
        // Any request that is not a GdprConsentRequest fails this cast with a ClassCastException.
        return requestConsent(request as GdprConsentRequest, command)
    }

    fun requestConsent(request: GdprConsentRequest, command: CommandHandler.CommandType): Flow<*> {
        // Nothing runs until the flow is collected, and each collection issues a new call.
        return flow<Any> {
            val call: Call<Response> = apiService.sendAnalyticsConsent(request)
            val result = CallAwaiter.awaitResult(call)
            // A result that is neither ApiSuccess nor Failure emits nothing, so the flow completes
            // empty.
            if (result is ApiSuccess) {
                emit(ApiSuccess(result.data))
            }
            if (result is Failure) {
                emit(Failure<Response>(result.exception))
            }
        }
    }
}
