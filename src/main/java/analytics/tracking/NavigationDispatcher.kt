/*
 * Turns each tracking callback into one value on a shared flow: a NavigationAction for navigation,
 * and a ClickTracker or ImpressionTracker when tracking starts or stops.
 */
package analytics.tracking

import android.os.Bundle
import kotlinx.coroutines.flow.MutableSharedFlow
import app.navigation4.NavigationAction

/**
 * Emits a navigation destination for each callback action.
 */
class NavigationDispatcher : TrackingCallback {
    /**
     * Values emitted while nobody collects are lost because there is no replay, and the single
     * buffer slot lets tryEmit return without suspending.
     */
    override val destinations = MutableSharedFlow<Any>(extraBufferCapacity = 1)
    override fun navigateBack() {
        destinations.tryEmit(NavigationAction.NavigateBack())
    }

    override fun navigateTo(alias: String, bundle: Bundle) {
        destinations.tryEmit(NavigationAction.NavigateTo(alias, bundle))
    }

    override fun onTrackingStarted() {
        destinations.tryEmit(ClickTracker())
    }

    override fun onTrackingStopped() {
        destinations.tryEmit(ImpressionTracker())
    }
}
