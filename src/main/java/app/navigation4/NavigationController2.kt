/*
 * Turns navigate and navigateBack calls into actions on a shared flow, which a collector reads and
 * carries out.
 */
package app.navigation4

import android.os.Bundle
import kotlinx.coroutines.flow.MutableSharedFlow

class NavigationController2 : Navigator {

    // One-slot buffer so tryEmit succeeds without a suspended collector
    override val destinations = MutableSharedFlow<NavigationAction>(extraBufferCapacity = 1)

    override fun navigateBack() {
        destinations.tryEmit(NavigationAction.NavigateBack())
    }

    /**
     * With no replay, an action emitted while nothing collects is not kept for later collectors.
     */
    override fun navigate(alias: String, bundle: Bundle) {
        destinations.tryEmit(NavigationAction.NavigateTo(alias, bundle))
    }
}
