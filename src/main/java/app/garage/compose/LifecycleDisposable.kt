/*
 * Removes the held observer from the held lifecycle when its disposable effect ends, undoing
 * GarageRoute's addObserver.
 */
package app.garage.compose

import androidx.compose.runtime.DisposableEffectResult
import androidx.lifecycle.Lifecycle

class LifecycleDisposable(
    val lifecycle: Lifecycle,
    val observer: io.LifecycleEventsObserver
) : DisposableEffectResult {

    override fun dispose() {
        lifecycle.removeObserver(observer)
    }
}
