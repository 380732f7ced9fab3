/*
 * Lets a coroutine run a block exclusively, cancelling the mutation already running when the new
 * one's priority is at least as high and refusing the newcomer with CancellationException
 * otherwise. mutate records the mutation before waiting on the Mutex, so the cancelled job
 * releases the lock as it unwinds. tryLockAndRun runs a non-suspending block only if the lock is
 * free at that moment.
 */
package app.ui.core

import androidx.compose.foundation.MutatePriority
import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.sync.Mutex

class MutatorMutex {
    private class Mutation(
        val priority: MutatePriority, val job: Job
    ) {
        fun hasPriorityAtLeast(other: Mutation): Boolean = priority.compareTo(other.priority) >= 0

        fun cancelJob() {
            job.cancel()
        }
    }

    private val current = AtomicReference<Mutation?>(null)

    private val mutex = Mutex()

    suspend fun <R> mutate(
        priority: MutatePriority,
        block: suspend () -> R
    ): R = coroutineScope {
        // This scope's Job is what a later caller of equal or higher priority cancels.
        val mutation = Mutation(priority, coroutineContext[Job]!!)
        replaceMutation(mutation)
        mutex.lock()

        try {
            block()
        } finally {
            // Clears current only if it still holds this mutation, so a successor already
            // installed stays.
            current.compareAndSet(mutation, null)
            mutex.unlock()
        }
    }

    /**
     * Never reads or sets current, so it neither cancels mutations nor is cancelled by them.
     */
    fun tryLockAndRun(block: () -> Unit): Boolean {
        val locked = mutex.tryLock()
        if (locked) {
            try {
                block()
            } finally {
                mutex.unlock()
            }
        }
        return locked
    }

    // Installs the new mutation and cancels the previous one, unless the previous one has a higher priority.
    private fun replaceMutation(mutation: Mutation) {
        while (true) {
            val oldMutation = current.get()
            if (oldMutation != null && !mutation.hasPriorityAtLeast(oldMutation))
                throw CancellationException("Current mutation had a higher priority")

            // If another caller swapped current first, the loop repeats and rechecks priority
            // against the newest mutation.
            if (current.compareAndSet(oldMutation, mutation)) {
                oldMutation?.cancelJob()
                return
            }
        }
    }
}
