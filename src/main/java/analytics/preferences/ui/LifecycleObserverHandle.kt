/*
 * Returned from the route's DisposableEffect, it removes the given observer from its lifecycle
 * when that effect is disposed.
 */
package analytics.preferences.ui

import androidx.compose.runtime.DisposableEffectResult
import androidx.lifecycle.Lifecycle

import io.LifecycleEventsObserver

class LifecycleObserverHandle(
    private val lifecycle: Lifecycle,
    private val observer: LifecycleEventsObserver
) : DisposableEffectResult {
    override fun dispose() {
        lifecycle.removeObserver(observer)
    }
}
