package image.compose

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Launches [block] with [CoroutineStart.UNDISPATCHED].
 *
 * If the scope's context holds a dispatcher other than [Dispatchers.Unconfined], the coroutine is
 * started on a [DeferredDispatcher] wrapping it, in a scope whose context is a
 * [DispatcherSwitchContext]. Otherwise it is started on [Dispatchers.Unconfined].
 */
fun CoroutineScope.launchUndispatched(block: suspend CoroutineScope.() -> Unit): Job {
    val dispatcher = coroutineContext.dispatcherOf()
    // Without a dispatcher, or with Unconfined, nothing is deferred and the block starts
    // unconfined.
    return if (dispatcher != null && dispatcher != Dispatchers.Unconfined) {
        // The launched coroutine's context stays a DispatcherSwitchContext. A later switch to
        // another dispatcher, as withContext does, therefore turns the deferral off.
        val scope = CoroutineScope(DispatcherSwitchContext(coroutineContext))
        scope.launch(
            context = DeferredDispatcher(dispatcher),
            start = CoroutineStart.UNDISPATCHED,
            block = block
        )
    } else {
        // No dispatcher to defer to: start unconfined.
        launch(Dispatchers.Unconfined, CoroutineStart.UNDISPATCHED, block)
    }
}
