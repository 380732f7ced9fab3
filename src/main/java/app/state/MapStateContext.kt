/*
 * Keeps a StateStore map in a coroutine context, captured when the element is built. enterState
 * installs that map and returns the one it replaced, and restoreState then reinstalls the replaced
 * map.
 */
package app.state

import app.coroutines.ContextStateElement
import app.store.StateStore
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

class StateContext(val state: Map<*, *>? = StateStore.current()) : AbstractCoroutineContextElement(Key), ContextStateElement {
    companion object Key : CoroutineContext.Key<StateContext>

    fun setState(context: CoroutineContext, map: Map<*, *>?) = applyState(map)

    fun applyState(map: Map<*, *>?) {
        /**
         * A null map clears the store instead of restoring an empty one.
         */
        if (map == null) StateStore.clear() else StateStore.restore(map)
    }

    override fun enterState(context: CoroutineContext): Map<*, *>? {
        val prevState = StateStore.current()
        applyState(state)
        return prevState
    }

    override fun restoreState(context: CoroutineContext, oldState: Any?) = setState(context, oldState as Map<*, *>?)
}
