/*
 * Command handler that fetches translations for a set of keys through the API. runRequest casts
 * the generic request to TranslateRequest and hands it to translate, which wraps the Retrofit call
 * in CallAwaiter.
 */
package app.translation3

import app.api2.CallAwaiter
import app.requests.BaseRequestManager
import de.lanvivex.core.CommandHandler
import de.lanvivex.core.models.api.request.translation.TranslateRequest
import de.lanvivex.core.models.api.response.translation.TranslationResponse
import core.mapping.MapConvertible
import retrofit2.Call

class TranslateKeysAction : BaseRequestManager(), CommandHandler {
    override suspend fun runRequest(request: MapConvertible, type: CommandHandler.CommandType): Any? {
        // Throws ClassCastException if the request is not a TranslateRequest.
        return translate(request as TranslateRequest, type)
    }

    /**
     * The command type is kept to match the handler signature but is not read.
     */
    @Suppress("UNUSED_PARAMETER")
    suspend fun translate(request: TranslateRequest, type: CommandHandler.CommandType): Any? {
        return CallAwaiter.execute {
            // Only the request's keys are sent; the result is whatever CallAwaiter.execute
            // returns.
            val call: Call<TranslationResponse> = api.getTranslations(request.keys)
            CallAwaiter.await(call)
        }
    }
}
