/*
 * Collects items and runs an action on them in batches: add puts items into a shared pending set
 * under lock, and each run call restarts a delay timer on the given dispatcher. When the delay
 * passes without a newer run, flush gives a snapshot of the pending items to the incoming action
 * and passes its result to onResult or its error to onFailure on the main dispatcher. The mutex
 * guards replacing the current job.
 */
package app.batch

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

class BatchProcessor(
    private val dispatcher: CoroutineDispatcher = Dispatchers.Default,
    private val next : Stage? = null
) : Stage() {

    @Volatile
    private var job : Job? = null
    private val mutex = Mutex()
    private var incomingAction: (suspend (Set<*>) -> Result<*>)? = null
    private var delayMillis = 500L

    private val pending = mutableSetOf<Any?>()
    private val lock = Any()

    // Cancels the previously scheduled flush and schedules a new one after delayMillis.
    override suspend fun run() {
        val callerContext = coroutineContext
        val token = ErrorReporter().acquire()
        withContext(dispatcher) {

            // The token is released in finally, whether the delay ends or is cancelled by a later
            // run.
            val job : Job = launch {
                try {
                    delay(delayMillis)
                } finally {
                    ErrorReporter().release(token)
                }
                withContext(NonCancellable + callerContext) {
                    flush()
                }
            }

            // withContext waits for its children, so run suspends until this job flushes or a
            // later run cancels it.
            mutex.withLock {
                this@BatchProcessor.job?.cancel()
                this@BatchProcessor.job = job
            }
        }
    }

    override fun next(): Stage? = next

    private suspend fun flush() {
        // Items are copied under the lock so the action runs without holding it. Removing only the
        // copied items keeps later arrivals: {a,b} copied, c added meanwhile, pending ends as {c}.
        val items = mutableSetOf<Any?>()
        synchronized(lock) {
            items.addAll(pending)
        }

        // With no action set, the copied items are dropped.
        val incomingAction = this@BatchProcessor.incomingAction ?: run {
            synchronized(lock) {
                pending.removeAll(items)
            }
            return
        }

        val result = incomingAction.invoke(items)

        result.onSuccess { localData ->
            withContext(Dispatchers.Main) {
                onResult?.invoke(localData)
            }
        }

        result.onFailure { throwable ->
            withContext(Dispatchers.Main) {
                onFailure?.invoke(throwable)
            }
        }

        synchronized(lock) {
            pending.removeAll(items)
        }
    }



    fun setIncomingAction(incomingAction: suspend (Set<*>) -> Result<*>): BatchProcessor {
        this.incomingAction = incomingAction
        return this
    }

    /**
     * Pending is a set, so adding an equal item twice keeps one.
     */
    fun add(o: Any?): BatchProcessor {
        synchronized(lock) {
            pending.add(o)
        }
        return this
    }

    /**
     * Only timers started after this call use the new delay.
     */
    fun setDelayMillis(delayMillis: Long): BatchProcessor {
        this.delayMillis = delayMillis
        return this
    }

    companion object
}
