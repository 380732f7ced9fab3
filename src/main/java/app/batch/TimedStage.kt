/*
 * Debounces a stage chain. Each run() launches a job on the chosen dispatcher that waits
 * timeoutMillis, then runs the inherited chain and reports a token taken at call time; right after
 * launching, it cancels the job stored by the previous call, under a mutex. withContext waits for
 * that child, so run() suspends until its own job finishes or is cancelled.
 */
package app.batch

import dispatchers.DispatcherProvider
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import reporting.ErrorReporter
import kotlin.coroutines.coroutineContext

class TimedStage(
    private val dispatcher: CoroutineDispatcher = Dispatchers.Default,
    private val nextStage: Stage? = null
) : Stage() {

    companion object {}

    constructor(
        provider: DispatcherProvider,
        nextStage: Stage? = null
    ) : this(provider.dispatcher(), nextStage)

    private var timeoutMillis: Long = 500
    private val mutex = Mutex()
    @Volatile private var job: Job? = null

    override suspend fun run() {
        // Kept so the delayed chain runs back in the caller's context.
        val currentContext = coroutineContext

        val token = ErrorReporter().captureMessage()

        withContext(dispatcher) {
            // Delayed run; a newer call cancels the pending one
            val launchedJob = launch {
                delay(timeoutMillis)
                // Past the delay, a newer call's cancel no longer stops the chain.
                withContext(NonCancellable + currentContext) {
                    super.run()
                    ErrorReporter().report(token)
                }
            }

            mutex.withLock {
                job?.cancel()
                job = launchedJob
            }
        }
    }

    override fun next(): Stage? = nextStage

    fun setTimeoutMillis(millis: Long): TimedStage {
        timeoutMillis = millis
        return this
    }
}
