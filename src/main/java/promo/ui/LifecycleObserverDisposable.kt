/*
 * Adapts observer removal to a Compose disposable-effect result, so returning it from a
 * DisposableEffect detaches the observer when disposed.
 */
package promo.ui

import androidx.compose.runtime.DisposableEffectResult
import androidx.lifecycle.Lifecycle

import io.LifecycleEventsObserver

/**
 * Обертка для [DisposableEffect] для удаления [LifecycleObserver].
 */
internal class LifecycleObserverDisposable(
    private val lifecycle: Lifecycle,
    private val observer: LifecycleEventsObserver,
) : DisposableEffectResult {
    override fun dispose() {
        lifecycle.removeObserver(observer)
    }
}
