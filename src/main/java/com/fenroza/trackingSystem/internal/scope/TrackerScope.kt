/*
 * Provides one shared coroutine scope for tracker work, running on Dispatchers.Default under a
 * SupervisorJob. Its launch helper gives each coroutine its own exception handler. That handler
 * records the failure, logs it under the given title and then runs the caller's error callback.
 * The helper also registers onFinish on the returned Job.
 */
package com.fenroza.trackingSystem.internal.scope

import com.fenroza.trackingSystem.internal.exception.ExceptionCollector
import com.fenroza.trackingSystem.internal.fill.propertyDecorator.base.Ext
import com.fenroza.trackingSystem.internal.utils.TSLogger
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

private const val TAG = "TrackerScope"

internal object TrackerScope:CoroutineScope{

    /**
     * As a SupervisorJob, it keeps one child's failure from cancelling the scope or the other
     * children.
     */
    private val job = SupervisorJob()

    override val coroutineContext: CoroutineContext = job + Dispatchers.Default

    private fun exceptionHandler(title:String, errorProcessing: () -> Unit): CoroutineExceptionHandler {
        return object : AbstractCoroutineContextElement(CoroutineExceptionHandler),
            CoroutineExceptionHandler {
            override fun handleException(context: CoroutineContext, exception: Throwable) {
                // Only Exception subclasses reach ExceptionCollector; Errors and other Throwables
                // are just logged.
                if (exception is Exception) {
                    ExceptionCollector.generateException(exception)
                }
                // Uses a fallback text when the exception has no message. An empty title gives a
                // line starting with ": ".
                TSLogger.logE(TAG, "$title: ${with(Ext) { exception.message("Unknown exception") }}")
                // The caller's callback runs only after the failure has been recorded and logged.
                errorProcessing.invoke()
            }
        }
    }

    /**
     * Each coroutine launched here is a direct child of the SupervisorJob, so the handler in its
     * own context receives its uncaught failure instead of passing it to the parent.
     */
    internal fun launch(
        titleException: String = "",
        dispatcher: CoroutineDispatcher = Dispatchers.Default,
        start: CoroutineStart = CoroutineStart.DEFAULT,
        errorProcessing: () -> Unit = {},
        onFinish: () -> Unit = {},
        block: suspend CoroutineScope.() -> Unit
    ): Job {
        // A fresh handler per call; the given dispatcher replaces the scope's Default dispatcher.
        // onFinish runs once the coroutine ends, whether it completed, failed or was cancelled.
        return launch(
            context = exceptionHandler(titleException, errorProcessing) + dispatcher,
            start = start,
            block = block
        ).also { job -> job.invokeOnCompletion { onFinish() } }
    }


}
