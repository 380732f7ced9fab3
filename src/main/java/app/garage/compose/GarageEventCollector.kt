/*
 * Routes navigation actions from a flow to two callbacks. A back action calls the refresh
 * callback, and a forward action goes to the event callback unchanged.
 */
package app.garage.compose

import app.navigation4.NavigationAction

class GarageEventCollector(
    private val onRefresh: () -> Unit,
    private val onEvent: (NavigationAction) -> Unit
) : kotlinx.coroutines.flow.FlowCollector<NavigationAction> {

    override suspend fun emit(value: NavigationAction) {
        handleEvent(value)
    }

    private fun handleEvent(event: NavigationAction) {
        when (event) {
            is NavigationAction.NavigateBack -> onRefresh.invoke()
            is NavigationAction.NavigateTo -> onEvent.invoke(event)
        }
    }
}
