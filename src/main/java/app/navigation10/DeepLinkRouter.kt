/*
 * Turns navigate calls into Navigate events on a shared flow that collectors read as destinations.
 */
package app.navigation10

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

internal class DeepLinkRouter : Router {
    private val events = MutableSharedFlow<Any>(extraBufferCapacity = 1)
    override val destinations: SharedFlow<Any> = events.asSharedFlow()

    override fun navigate(url: String) {
        // tryEmit never suspends; with no collectors, or with a full buffer, the event is dropped.
        events.tryEmit(AddressesListState.Navigate(url))
    }
}
