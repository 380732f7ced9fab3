/*
 * Runs a suspend block on the calling thread, like runBlocking, inside a GlobalScope job started
 * undispatched on the same interceptor, and waits for that job in a loop.
 */
package app.runblocking

import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.completeWith
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import kotlin.coroutines.ContinuationInterceptor

fun <T> runBlockingInterruptible(block: suspend CoroutineScope.() -> T): T {
    // Clears a pending interrupt flag before blocking.
    Thread.interrupted()

    return runBlocking {
        val context = coroutineContext[ContinuationInterceptor]!!
        val result = CompletableDeferred<T>()

        GlobalScope.launch(context, CoroutineStart.UNDISPATCHED) {
            result.completeWith(runCatching { block() })
        }

        // An interrupt while waiting only restarts the wait until the block has finished
        while (!result.isCompleted) {
            try {
                return@runBlocking withContext(context) { result.await() }
            } catch (e: InterruptedException) {
            }
        }

        // Returns the block's value or rethrows the failure that runCatching captured.
        result.getCompleted()
    }
}
