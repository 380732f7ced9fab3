/*
 * Lifecycle helpers: one suspends until a lifecycle reaches STARTED, the other re-registers an
 * observer.
 */
package app.lifecycle.util

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

internal suspend fun awaitStarted(lifecycle: Lifecycle) {
    // A lifecycle that is already STARTED or RESUMED returns at once, without adding any observer.
    if (lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) return
    var observer: LifecycleObserver? = null
    try {
        suspendCancellableCoroutine<Unit> { continuation ->
            val startObserver = object : DefaultLifecycleObserver {
                override fun onStart(owner: LifecycleOwner) {
                    continuation.resume(Unit)
                }
            }
            observer = startObserver
            // Adding an observer replays events up to the current state, so onStart fires at once
            // if STARTED was reached in the meantime.
            lifecycle.addObserver(startObserver)
        }
    } finally {
        // Runs both after resumption and after cancellation; observer stays null only if the
        // suspend block never ran.
        observer?.let(lifecycle::removeObserver)
    }
}

/* Перемещает observer в конец списка наблюдателей lifecycle.
 */
internal fun resetObserver(lifecycle: Lifecycle, observer: LifecycleObserver) {
    lifecycle.removeObserver(observer)
    lifecycle.addObserver(observer)
}
