/*
 * Turns the push onboarding screen's user events into one-shot effects. Allow asks the UI to
 * request the permission, while Skip and any permission result close the screen. The state holds
 * only a loading flag that no code here changes, and lifecycle tracking gets an empty listener.
 */
package app.onboarding.push

import androidx.lifecycle.SavedStateHandle
import dispatchers.DispatcherProvider
import io.LifecycleListener
import io.StateViewModel

internal class PushNotificationsViewModel(
    dispatcherProvider: DispatcherProvider,
    savedStateHandle: SavedStateHandle
) : StateViewModel<PushNotificationsViewModel.UiState, PushNotificationsViewModel.UiEffect>(
    dispatcherProvider = dispatcherProvider,
    tracker = object : LifecycleListener {},
    savedStateHandle = savedStateHandle
) {

    // Built once per instance, so createInitialState returns the same default, with isLoading
    // false, on every call.
    private val initialState = UiState()

    override fun createInitialState(): UiState = initialState

    fun onEvent(event: UiEvent) {

        // The when covers the whole sealed interface, so any new event type must be handled here.
        // The granted value is never read, so a denied result also closes the screen.
        when (event) {
            UiEvent.AllowClick -> emitEvent { UiEffect.RequestPermission }
            UiEvent.SkipClick -> emitEvent { UiEffect.CloseScreen }
            is UiEvent.PermissionResultReceived -> emitEvent { UiEffect.CloseScreen }
        }
    }

    data class UiState(
        val isLoading: Boolean = false
    )

    sealed interface UiEvent {
        data object AllowClick : UiEvent
        data object SkipClick : UiEvent
        data class PermissionResultReceived(val granted: Boolean) : UiEvent
    }

    sealed interface UiEffect {
        data object RequestPermission : UiEffect
        data object CloseScreen : UiEffect
    }
}
