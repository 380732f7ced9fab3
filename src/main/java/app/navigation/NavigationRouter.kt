/*
 * Turns navigation calls into NavigationAction events on a shared flow that collectors observe.
 */
package app.navigation

import android.os.Bundle
import app.navigation4.NavigationAction
import kotlinx.coroutines.flow.MutableSharedFlow

class NavigationRouter : Navigator {

    /**
     * tryEmit never suspends. With no replay, events sent while nothing is collecting are not
     * kept, and if the one-slot buffer is full the event is dropped.
     */
    override val destinations: MutableSharedFlow<NavigationAction> = MutableSharedFlow(extraBufferCapacity = 1)

    override fun navigateUp() {
        destinations.tryEmit(NavigationAction.NavigateBack())
    }

    override fun navigateTo(alias: String, bundle: Bundle) {
        destinations.tryEmit(NavigationAction.NavigateTo(alias, bundle))
    }

    override fun navigateToHome() {
        destinations.tryEmit(NavigateToHome())
    }
}
