package app.futures

import androidx.concurrent.futures.CallbackToFutureAdapter
import com.google.common.util.concurrent.ListenableFuture
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Deferred

/**
 * Converts a [Deferred] to a [ListenableFuture] that completes, fails or is cancelled
 * together with the [Deferred]. The [tag] is handed to [CallbackToFutureAdapter] for debugging.
 */
fun <T> Deferred<T>.asListenableFuture(tag: Any? = "Deferred.asListenableFuture"): ListenableFuture<T> {
    // The value returned from this block becomes the adapter's tag, which is why it ends with tag.
    return CallbackToFutureAdapter.getFuture { completer ->
        invokeOnCompletion { throwable ->
            if (throwable != null) {
                // A cancelled Deferred completes with a CancellationException, so it maps to a
                // cancelled future rather than a failed one.
                if (throwable is CancellationException) {
                    completer.setCancelled()
                } else {
                    completer.setException(throwable)
                }
            } else {
                // A null cause means the Deferred finished normally, so getCompleted() returns its
                // value instead of throwing.
                completer.set(getCompleted())
            }
        }
        tag
    }
}
