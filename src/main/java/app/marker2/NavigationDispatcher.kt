/*
 * Publishes navigation requests as actions on a shared flow, where collectors receive either a
 * back step or an alias with its bundle.
 */
package app.marker2

import android.os.Bundle
import app.navigation4.NavigationAction
import kotlinx.coroutines.flow.MutableSharedFlow

class NavigationDispatcher : AppMarker {
    /**
     * Emissions with no collector are dropped; at most one pending action is buffered.
     */
    override val destinations: MutableSharedFlow<NavigationAction> =
        MutableSharedFlow<NavigationAction>(extraBufferCapacity = 1)

    override fun navigateBack() {
        destinations.tryEmit(NavigationAction.NavigateBack())
    }

    override fun navigate(alias: String, bundle: Bundle) {
        destinations.tryEmit(NavigationAction.NavigateTo(alias, bundle))
    }
}
