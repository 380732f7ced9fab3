/*
 * Holds the confirmation screen's state as StateFlows behind the UiState interface. The email
 * comes from the saved-state argument and the title resource from TitleResProvider, and both are
 * written in onCreate. Navigation actions are the Navigator's shared flow passed through
 * unchanged, and trackClose reports the close event.
 */
package de.lanvivex.profile.fragment.email.confirm

import androidx.lifecycle.SavedStateHandle
import app.analytics.EventTracker
import dispatchers.DispatcherProvider
import app.navigation4.NavigationAction
import app.navigation4.Navigator
import app.privacy.TitleResProvider
import dagger.hilt.android.lifecycle.HiltViewModel
import io.BaseViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow

@HiltViewModel
class EmailValidationConfirmViewModel @Inject constructor(
    private val navigator: Navigator,
    private val resources: TitleResProvider,
    dispatcherProvider: DispatcherProvider,
    private val eventTracker: EventTracker,
    savedStateHandle: SavedStateHandle
) : BaseViewModel(dispatcherProvider, eventTracker, savedStateHandle) {

    /**
     * Read from saved state under ARG_EMAIL; a missing argument yields an empty string.
     */
    private val customerEmail: String by savedStateProperty("ARG_EMAIL", "")

    private val uiStateImpl by lazy { UiStateImpl() }

    /**
     * Assigning here reads uiStateImpl during construction, so the lazy is initialized at once and
     * the inner class can use resources and navigator immediately.
     */
    val uiState: UiState = uiStateImpl

    fun trackClose() {
        eventTracker.trackEmailValidationConfirm()
    }

    interface UiState {

        val email: StateFlow<String>

        val title: StateFlow<Int>

        val destinations: SharedFlow<NavigationAction>
    }

    private inner class UiStateImpl : UiState {

        override val email = MutableStateFlow("")

        /**
         * Seeded from the provider at construction, then read again in onCreate.
         */
        override val title = MutableStateFlow(resources.getTitleRes())

        override val destinations: SharedFlow<NavigationAction> = navigator.destinations
    }

    ////////////////////////////////////////////////////////////////////////////////////////////////
    //                                    LIFECYCLE
    ////////////////////////////////////////////////////////////////////////////////////////////////
    override fun onCreate() {
        super.onCreate()
        // Until onCreate runs, email stays empty; after it runs, email holds the saved argument.
        with(uiStateImpl) {
            email.value = customerEmail
            title.value = resources.getTitleRes()
        }
    }
}
