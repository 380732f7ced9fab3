/*
 * Coroutine exception handler that logs an uncaught coroutine failure and records it to
 * Crashlytics without rethrowing it; BaseWorker adds it to its scope.
 */
package analytics.dispatch

import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.newrelic.agent.android.instrumentation.LogInstrumentation
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

class LoggingExceptionHandler : CoroutineExceptionHandler, AbstractCoroutineContextElement(CoroutineExceptionHandler) {
    override fun handleException(
        context: CoroutineContext,
        exception: Throwable,
    ) {
        // A null message is logged as an empty string.
        LogInstrumentation.e("Coroutine Task:", exception.message ?: "")
        FirebaseCrashlytics.getInstance().recordException(exception)
    }
}
