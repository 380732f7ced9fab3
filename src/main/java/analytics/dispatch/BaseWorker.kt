package analytics.dispatch

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.plus
import kotlinx.coroutines.withContext

abstract class BaseWorker(var listener: ((String) -> Unit)?) {
    private val mainDispatcher: CoroutineDispatcher = Dispatchers.Main
    private val ioDispatcher: CoroutineDispatcher = Dispatchers.IO
    private val items = emptyList<Any>()

    private val exceptionHandler = LoggingExceptionHandler()
    /**
     * Tasks run on IO. Uncaught failures go to LoggingExceptionHandler rather than the thread's
     * default handler.
     */
    private val scope: CoroutineScope = CoroutineScope(ioDispatcher) + exceptionHandler

    // Launch the check asynchronously, but handle the result on the main thread
    fun start(): Job =
        scope.launch {
            // A false result does nothing. onReady runs on the main thread only when the check
            // succeeds.
            if (checkReady()) {
                withContext(mainDispatcher) {
                    onReady()
                }
            }
        }

    // Suspending function to check readiness
    protected abstract suspend fun checkReady(): Boolean

    // Callback to be executed when the check returns true
    protected abstract fun onReady()
}
