/*
 * Backs the screen that confirms profile deletion with a password. The view writes the password
 * and form validity through setPassword and setSubmitEnabled, then calls deleteProfile.
 * deleteProfile runs the use case on the IO dispatcher and asks the navigator for either a success
 * dialog or an alert dialog. All screen state lives in one lazily created ConfirmationStateImpl,
 * which callers see only as ConfirmationState.
 */
package de.lanvivex.profile.fragment.delete.confirmation

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import io.BaseViewModel
import dispatchers.DispatcherProvider
import de.lanvivex.domain.user.data.DeleteProfileResult
import app.account.delete.DeleteProfileUseCase
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import app.navigation4.Navigator
import resourceprovider.ResourceProvider
import tracking.AnalyticsTracker

class DeleteProfileConfirmationViewModel @Inject constructor(
    dispatcherProvider: DispatcherProvider,
    private val tracker: AnalyticsTracker,
    savedStateHandle: SavedStateHandle,
    private val navigation: Navigator,
    private val resources: ResourceProvider,
    private val interactor: DeleteProfileUseCase,
) : BaseViewModel(dispatcherProvider, tracker, savedStateHandle) {

    /**
     * Read-only view of the screen state; the password is not part of it, so observers of state
     * cannot read it back.
     */
    interface ConfirmationState {
        val title: StateFlow<Int>
        val subtitle: StateFlow<*>
        val loading: StateFlow<Boolean>
        val message: StateFlow<String?>
        val error: StateFlow<*>
        val destinations: SharedFlow<*>
        val submitEnabled: StateFlow<Boolean>
    }

    inner class ConfirmationStateImpl : ConfirmationState {
        override val subtitle = MutableStateFlow(resources.subtitle)
        override val message = MutableStateFlow(resources.message)
        val password = MutableStateFlow("")
        override val title = MutableStateFlow(resources.title)
        override val submitEnabled = MutableStateFlow(false)
        override val error = MutableStateFlow<Any?>(null)
        override val loading = MutableStateFlow(false)

        /**
         * Exposes the navigator's own destinations flow rather than a separate one held by this
         * state.
         */
        override val destinations = navigation.destinations
    }

    private val stateLazy: ConfirmationStateImpl by lazy { ConfirmationStateImpl() }

    /**
     * Same instance as stateLazy, typed as the interface so callers see StateFlows instead of the
     * mutable flows.
     */
    val state: ConfirmationState = stateLazy

    fun setSubmitEnabled(valid: Boolean) {
        stateLazy.submitEnabled.value = valid
    }

    fun setPassword(password: String) {
        stateLazy.password.value = password
    }
    fun deleteProfile() {
        // The password is read before launching, so edits through setPassword during the request
        // do not change what is sent.
        val password = stateLazy.password.value
        stateLazy.loading.value = true
        tracker.trackDeleteProfileClick()

        viewModelScope.launch(dispatchers.io()) {
            val result: DeleteProfileResult = interactor.deleteProfile(password)
            val bundle = Bundle()
            // Cleared before branching, so both the Success and the Error outcome end the loading
            // state.
            stateLazy.loading.value = false
            when (result) {
                is DeleteProfileResult.Success -> {
                    tracker.trackProfileDeleted()
                    // The success dialog receives only a message, while the alert dialog below
                    // also receives a title.
                    bundle.putString("dialog_message", result.msg)
                    navigation.navigate("de.lanvivex.profile.fragment.delete.confirmation.DeletionSuccessDialog", bundle)
                }
                is DeleteProfileResult.Error -> {
                    bundle.putString("dialog_title", result.title)
                    bundle.putString("dialog_message", result.msg)
                    navigation.navigate("de.lanvivex.ui.component.dialog.AlertDialog", bundle)
                }
            }
        }
    }
    /**
     * Asks the navigator to go back to the profile menu screen, named by its class name string.
     */
    fun navigateToProfile() {
        navigation.backTo("de.lanvivex.profile.fragment.menu.ProfileFragment")
    }
}
