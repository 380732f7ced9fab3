package image.compose

import kotlin.coroutines.CoroutineContext

/**
 * A [ForwardingCoroutineContext] that, when combined with a context holding a different
 * dispatcher, turns off deferred dispatching on the current [DeferredDispatcher].
 */
class DispatcherSwitchContext(newDelegate: CoroutineContext) :
    ForwardingCoroutineContext(newDelegate) {
    override fun combine(
        currentContext: CoroutineContext,
        addedContext: CoroutineContext
    ): ForwardingCoroutineContext {
        val currentDispatcher = currentContext.dispatcherOf()
        val addedDispatcher = addedContext.dispatcherOf()
        // Adding a dispatcher other than the current DeferredDispatcher switches that dispatcher's
        // deferral off as a side effect. Both branches wrap the result again, so later plus and
        // minusKey calls still go through combine.
        return if (currentDispatcher is DeferredDispatcher && currentDispatcher != addedDispatcher) {
            currentDispatcher.setDeferred(isDeferred = false)
            DispatcherSwitchContext(addedContext)
        } else {
            DispatcherSwitchContext(addedContext)
        }
    }
}
