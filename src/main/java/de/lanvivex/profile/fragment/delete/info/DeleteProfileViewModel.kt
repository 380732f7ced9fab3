/*
 * Supplies the info screen shown before profile deletion: a view state holding title, button text
 * and message flows read from the resource provider, plus the navigator's destination stream, and
 * a confirm action that records a click and then navigates to the confirmation screen.
 */
package de.lanvivex.profile.fragment.delete.info

import androidx.lifecycle.SavedStateHandle
import dispatchers.DispatcherProvider
import io.BaseViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import app.navigation4.Navigator
import res.ResourceProvider
import tracking.AnalyticsTracker

class DeleteProfileViewModel(
    dispatcherProvider: DispatcherProvider,
    private val tracker: AnalyticsTracker,
    savedStateHandle: SavedStateHandle,
    private val navigator: Navigator,
    private val resources: ResourceProvider,
) : BaseViewModel(dispatcherProvider, tracker, savedStateHandle) {

    private val stateImpl: ViewStateImpl by lazy {
        ViewStateImpl()
    }

    /**
     * Callers see only the ViewState interface, and reading stateImpl here initializes it while
     * the view model is being constructed.
     */
    val state: ViewState = stateImpl

    fun confirmDelete() {
        tracker.trackClick()
        navigator.navigate("de.lanvivex.profile.fragment.delete.confirmation.DeleteProfileFragment")
    }

    interface ViewState {
        val destinations: SharedFlow<*>
        val title: MutableStateFlow<String?>
        val buttonText: MutableStateFlow<String?>
        val message: MutableStateFlow<String?>
    }

    inner class ViewStateImpl : ViewState {
        /**
         * Each text is read once when the state is created and is never refreshed by this class.
         */
        override val title: MutableStateFlow<String?> = MutableStateFlow(resources.getTitle())
        override val buttonText: MutableStateFlow<String?> = MutableStateFlow(resources.getButtonText())
        override val message: MutableStateFlow<String?> = MutableStateFlow(resources.getMessage())
        override val destinations: SharedFlow<*> = navigator.destinations
    }

}
