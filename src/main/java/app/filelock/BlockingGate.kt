package app.filelock

import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicInteger

/**
 * A thread-safe counting latch that protects "critical sections" until it is closed.
 *
 *  Critical section:
 *  ```
 *    if (gate.tryBlock()) {
 *      try {
 *        // a critical section
 *      } finally {
 *        gate.unblock()
 *      }
 *    }
 * ```
 *
 * @param closeAction The action that will be invoked (synchronously) once this gate is closed
 * and no 'protected' "critical section" is under execution any more.
 *
 */
public class BlockingGate(
	private val closeAction: () -> Unit
) {
	private val blockCount = AtomicInteger(0)
	private val closed = AtomicBoolean(false)

	/**
	 * Returns "closed" state of this instance, i.e. whether [close] has been called.
	 *
	 * @see close
	 */
	public val isClosed: Boolean get() = closed.get()

	/**
	 * Tries to block the latch.
	 *
	 * @return `true` if latch was successfully blocked, i.e. this gate is not closed yet;
	 * `false` if the latch was not blocked because this gate is in 'closed' state.
	 * */
	public fun tryBlock(): Boolean = synchronized(this) {
		// The closed check and the increment share the monitor with close(), so no block can start
		// once close has set the flag.
		return if (isClosed.not()) {
			blockCount.incrementAndGet()
			true
		} else false
	}

	/**
	 * Unblocks this latch.
	 *
	 * @throws IllegalStateException if unbalanced attempt to release the lock is detected.
	 */
	public fun unblock(): Unit = synchronized(this) {
		// More unblocks than successful tryBlock calls leave the count negative, and the check
		// then throws.
		blockCount.decrementAndGet().also { result ->
			check(result >= 0) { "Unbalanced call to unblock() detected." }
		}
	}
	/**
	 * Closes this gate (i.e. disables/poisons the [tryBlock] function to prevent new 'protected' "critical sections" execution.
	 *
	 * The call blocks until all previously executed 'protected' "critical sections" unblock/free.
	 *
	 * Note: the gate cannot be reopened after this call. Further calls return immediately.
	 */
	public fun close() {
		synchronized(this) {
			// Only the first caller waits and runs closeAction; later callers may return before
			// closeAction has finished.
			if (!closed.compareAndSet(false, true)) {
				return
			}
		}
		// Busy-waits outside the monitor so holders can still call unblock(); closeAction then
		// runs on the closing thread.
		while (blockCount.get() != 0) Unit
		closeAction()
	}
}
