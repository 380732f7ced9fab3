/*
 * Delays launching a token and keeps at most one pending runnable per token. Scheduling the same
 * token again cancels the earlier runnable and starts the delay over. cancel removes the runnable
 * from the map and cancels it on the scheduler.
 */
package app.scheduling

import app.launching.Launcher
import app.launching.Token
import app.runnables.RunnableScheduler
import java.util.concurrent.TimeUnit

class DelayedTokenRunner @JvmOverloads constructor(
    private val runnableScheduler: RunnableScheduler,
    private val launcher: Launcher,
    private val delayMillis: Long = TimeUnit.MINUTES.toMillis(DELAYED_JOB_DELAY_MINUTES),
) {

    private val lock = Any()
    private val pendingRunnables = mutableMapOf<Token, Runnable>()

    fun schedule(token: Token) {
        val runnable = Runnable {
            launchToken(token)
        }
        // Map access and posting happen under the lock; cancel() cancels on the scheduler outside
        // the lock.
        synchronized(lock) {
            // put returns the runnable it replaces, and cancelling that one keeps only the newest
            // schedule for the token live.
            pendingRunnables.put(token, runnable)?.let { runnableScheduler.cancel(it) }
            runnableScheduler.postDelayed(delayMillis, runnable)
        }
    }

    fun cancel(token: Token) {
        val pending = synchronized(lock) {
            pendingRunnables.remove(token)
        }
        // If nothing is pending for the token, nothing is cancelled.
        pending?.let { runnableScheduler.cancel(it) }
    }

    private fun launchToken(token: Token) {
        launcher.launch(token, 3)
    }

    companion object {
        private const val DELAYED_JOB_DELAY_MINUTES = 90L
    }
}
