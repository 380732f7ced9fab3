package app.navigation.destination

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow

class NavigationEvents{
    // No replay; one buffered slot so tryEmit succeeds without a waiting collector
    private val mutableEvents = MutableSharedFlow<NavDestination>(extraBufferCapacity = 1)
    val events = mutableEvents.asSharedFlow()

    /**
     * Returns false when the single buffered slot is still full. With no collector, the event is
     * dropped.
     */
    fun navigate(destination: NavDestination) = mutableEvents.tryEmit(destination)
}
