/*
 * Gives a base continuation a coroutine context and caches the continuation that the context's
 * interceptor wraps around it. By default the context is taken from the completion. intercepted()
 * builds the wrapper once and reuses it. releaseIntercepted() hands the wrapper back to the
 * interceptor and then stores ReleasedContinuation in the cache field.
 */
package coroutines2

import kotlin.coroutines.Continuation
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext

internal abstract class ContextContinuation(
    completion: Continuation<Any?>?,
    private val _context: CoroutineContext?
) : BaseContinuation(completion) {
    constructor(completion: Continuation<Any?>?) : this(completion, completion?.context)

    /**
     * Throws if no context was passed and there was no completion to take one from.
     */
    override val context: CoroutineContext get() = _context!!

    @Transient
    private var intercepted: Continuation<Any?>? = null

    public fun intercepted(): Continuation<Any?> =
        intercepted
            ?: (context[ContinuationInterceptor]?.interceptContinuation(this) ?: this)
                .also { intercepted = it }

    override fun releaseIntercepted() {
        val intercepted = intercepted
        if (intercepted != null && intercepted !== this) {
            context[ContinuationInterceptor]!!.releaseInterceptedContinuation(intercepted)
        }
        // Marks the interception as released
        this.intercepted = ReleasedContinuation
    }

}
