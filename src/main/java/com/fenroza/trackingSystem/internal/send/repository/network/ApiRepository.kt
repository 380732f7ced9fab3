/*
 * Base repository that lazily builds a Retrofit EventApi client and routes the shown requests
 * through callRequest, which wraps each response via RetrofitResponse.processResponse into an
 * Either of data or error. The client lives in eventApi and is rebuilt when isDebugLogging
 * changes, or first by callRequest whenever it is still null. Subclasses implement sendEvents for
 * their event type T. The other calls unwrap a success to its data and fall back to null or a
 * default AuthIdentity on failure. Sending an exception batch also prints it as JSON, logs it, and
 * saves it to a file only when the send succeeded.
 */
package com.fenroza.trackingSystem.internal.send.repository.network

import com.talretor.message.CustomEventsConfig
import com.talretor.message.SdkExceptionMessage
import com.talretor.message.SdkMessage
import com.fenroza.trackingSystem.internal.send.model.dto.AuthIdentity
import com.fenroza.trackingSystem.internal.send.network.RetrofitClient
import com.fenroza.trackingSystem.internal.send.network.api.EventApi
import com.fenroza.trackingSystem.internal.send.network.processor.Either
import com.fenroza.trackingSystem.internal.send.network.processor.RetrofitResponse
import com.fenroza.trackingSystem.internal.send.network.processor.data.DataResponse
import com.fenroza.trackingSystem.internal.send.network.processor.error.ErrorResponse
import com.fenroza.trackingSystem.internal.utils.TSLogger
import com.google.protobuf.util.JsonFormat
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import retrofit2.Response

//retrofit
internal abstract class ApiRepository<T> {

    /**
     * Stays null until makeApi first runs; callRequest checks it before every request.
     */
    private var eventApi: EventApi? = null

    // Rebuilds the API client when the logging mode changes or no client exists yet
    internal var isDebugLogging = false
        set(value) {
            // Assigning an unchanged value still builds a client when none exists, e.g. setting
            // false on a fresh instance creates one even though false is the default.
            if (field != value || eventApi == null) {
                field = value
                makeApi(value)
            }
        }

    private fun invalidateApiIfNeeded() {
        if (eventApi == null) {
            TSLogger.log("ApiRepository", "invalidateApi")
            makeApi(isDebugLogging)
        }
    }

    /**
     * The JSON is saved under "exceptions" only when needSave is true, but it is logged either
     * way.
     */
    private suspend fun logSendingException(exception: SdkExceptionMessage.SdkExceptionInfoList, needSave: Boolean) {
        val jsonExceptions = withContext(Dispatchers.IO) {
            JsonFormat.printer().print(exception)
        }

        TSLogger.saveJsonFile(
            text = jsonExceptions,
            title = "exception_batch",
            intermediateDir = "exceptions",
            condition = { needSave },
        )

        TSLogger.log("ApiRepository", "Json of exception", jsonExceptions)
    }

    private fun makeApi(isDebugLogging: Boolean) {
        TSLogger.log("ApiRepository", "makeApi")
        eventApi = RetrofitClient.getClient(isDebugLogging).create(EventApi::class.java)
    }

    internal abstract suspend fun sendEvents(identityId: String, events: T): Result<Any?>

    internal open suspend fun sendExceptions(exception: SdkExceptionMessage.SdkExceptionInfoList): Boolean {

        val sendingRes: Either<DataResponse<Unit>, ErrorResponse> = callRequest {
            // The lambda's EventApi receiver is the innermost one, so this calls the EventApi
            // method that returns a Response, not this repository method.
            sendExceptions(exception)
        }

        // The same flag is the return value and the switch for saving the batch to disk.
        val isSuccess = sendingRes.isSuccess
        logSendingException(exception, isSuccess)

        return isSuccess
    }

    internal open suspend fun getCustomEvents(): CustomEventsConfig.SdkCustomEvents? {
        return callRequest {
            getCustomEvents()
        }.asSuccessOrNull?.data
    }

    internal suspend fun getBindingConfig(): SdkMessage.BindingConfig? {
        return callRequest {
            getBindingConfig()
        }.asSuccessOrNull?.data
    }

    internal suspend fun authorize(): AuthIdentity {

        return callRequest {
            authorize()
        }.asSuccessOrNull?.data ?: AuthIdentity()
    }

    internal suspend fun <R : Any> callRequest(
        request: suspend EventApi.() -> Response<R>
    ): Either<DataResponse<R>, ErrorResponse> {

        invalidateApiIfNeeded()

        // Result is null only if eventApi is still null after the rebuild attempt.
        val result = eventApi?.let {
            RetrofitResponse.processResponse {
                request.invoke(it)
            }
        }

        if (result != null) {
            return result
        }

        val errorMessage = "ApiRepository eventApi is not initialized"

        TSLogger.logE("ApiRepository", errorMessage)

        // A missing client is returned as an ordinary error, so callers handle it like any failed
        // request.
        return Either.Error(
            ErrorResponse(
                error = errorMessage
            )
        )
    }


}
