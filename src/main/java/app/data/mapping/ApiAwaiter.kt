/*
 * Turns the callback-based send of an ApiRequestBuilder into a suspending call that returns an
 * ApiResult. awaitResponse suspends, registers one callback and resumes with ApiSuccess for
 * onData, or with a Failure holding a ConnectionException, an EmptyException or the reported
 * ApiException for onStart, onRefresh and onError. Each of these four ends the ErrorReporter trace
 * for the key before resuming, while onRetry starts it again and leaves the coroutine suspended.
 */
package app.data.mapping

import app.api2.ApiResult
import app.api2.Failure
import app.api2.ApiSuccess
import app.base4.ApiCallback
import app.reporting.ErrorReporter
import app.utils.ResourceNameProvider
import de.lanvivex.core.net.ApiException
import de.lanvivex.core.net.ConnectionException
import de.lanvivex.core.net.EmptyException
import request.ApiRequestBuilder
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

suspend fun awaitResponse(builder: ApiRequestBuilder): ApiResult<*> =
    suspendCoroutine { cont ->
        val key = ResourceNameProvider().provide(2)
        builder.send(object : ApiCallback() {
            override fun onStart() {
                super.onStart()
                ErrorReporter().endTrace(key)
                // suspendCoroutine allows only one resume, so if a second of these callbacks fires
                // for the same call, resume throws IllegalStateException.
                cont.resume(Failure(ConnectionException()))
            }

            override fun onData(response: Any?) {
                super.onData(response)
                ErrorReporter().endTrace(key)
                cont.resume(ApiSuccess(response))
            }

            override fun onRefresh(data: Any?) {
                super.onRefresh(data)
                ErrorReporter().endTrace(key)
                cont.resume(Failure(EmptyException()))
            }

            override fun onError(apiException: ApiException) {
                super.onError(apiException)
                ErrorReporter().endTrace(key)
                cont.resume(Failure(apiException))
            }

            // A retry starts the trace again and does not resume the coroutine.
            override fun onRetry() {
                super.onRetry()
                ErrorReporter().startTrace(key)
            }
        })
    }
