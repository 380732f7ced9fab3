/*
 * Probe hooks for coroutine creation and suspension that do nothing; asCompletion returns its
 * argument unchanged.
 */
package coroutines2

import kotlin.coroutines.Continuation

internal object CoroutineProbes {

    public fun probeCoroutineCreated(frame: Continuation<Any?>) {}

    public fun probeCoroutineSuspended(frame: Continuation<Any?>) {}

    public fun asCompletion(completion: Continuation<Any?>): Continuation<Any?> = completion
}
