/*
 * Suspending wait contract: waitForDelay takes a delay value and the caller's continuation.
 */
package remote;

import kotlin.coroutines.Continuation;

public interface DelayedAction {
    Object waitForDelay(long delay, Continuation continuation);
}
