/*
 * Runs the email update screen: mutable flows live in a lazily created EmailUpdateStateImpl, and
 * the view sees them read-only through stateHolder. updateEmail shows progress and calls
 * actualiseEmail off the main thread. Back on the main dispatcher it clears progress, then either
 * navigates to the confirmation screen with the email or emits an error text. The spam checkbox
 * choice is kept in the SavedStateHandle. Until onCreate copies that choice into spamCheckbox and
 * installs the info link handler, those flows hold false and a no-op.
 */
package de.lanvivex.profile.fragment.email.update

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.analytics8.EventTracker
import app.compat.BundleFactory
import dispatchers.DispatcherProvider
import error.ErrorInfo
import io.BaseViewModel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.navigation4.Navigator
import app.privacy.PrivacyPolicyResSource
import app.subscribe3.SubscriptionManager2

class EmailUpdateViewModel(
    private val navigator: Navigator,
    private val resources: PrivacyPolicyResSource,
    private val subscriptionInteractor: SubscriptionManager2,
    private val eventTracker: EventTracker,
    dispatcherProvider: DispatcherProvider,
    savedStateHandle: SavedStateHandle
) : BaseViewModel(dispatcherProvider, eventTracker, savedStateHandle) {

    /**
     * stateHolder reads this during construction, so the instance is created as soon as the view
     * model is.
     */
    private val state by lazy { EmailUpdateStateImpl() }

    val stateHolder: EmailUpdateState = state

    interface EmailUpdateState {
        val destinations: SharedFlow<*>
        val progress: StateFlow<Boolean>
        val message: SharedFlow<String>
        val subscriptionStatus: StateFlow<Int?>
        val spamCheckbox: StateFlow<Boolean>
        val spamStatus: StateFlow<Int?>
        val infoClick: StateFlow<() -> Unit>
        val spamCheckboxEnabled: StateFlow<Boolean>
    }

    inner class EmailUpdateStateImpl : EmailUpdateState {
        override val progress: MutableStateFlow<Boolean> = MutableStateFlow(false)
        override val destinations = navigator.destinations
        override val subscriptionStatus = MutableStateFlow(resources.policyRes)
        override val spamCheckbox: MutableStateFlow<Boolean> = MutableStateFlow(false)
        override val spamStatus = MutableStateFlow(resources.linkPartRes)
        override val infoClick = MutableStateFlow<() -> Unit>({})
        override val spamCheckboxEnabled = MutableStateFlow(false)
        /**
         * With no replay, tryEmit succeeds using the one extra buffer slot, but a message emitted
         * while nothing collects is dropped.
         */
        override val message = MutableSharedFlow<String>(extraBufferCapacity = 1)
    }

    /**
     * Writes the same key that spamEnabled reads, so the choice survives process recreation;
     * spamCheckbox is only refreshed from it in onCreate.
     */
    fun setSpamEnabled(isChecked: Boolean) {
        getSavedStateHandle()[SPAM_ENABLED] = isChecked
    }

    val spamEnabled: Boolean by savedStateProperty(SPAM_ENABLED, false)

    fun setSpamCheckboxEnabled(enabled: Boolean) {
        state.spamCheckboxEnabled.value = enabled
    }
    fun updateEmail(email: String, agreedToReceiveSpam: Boolean) {
        // The event is tracked before the request, so it is recorded whether or not the update
        // succeeds.
        eventTracker.trackSubscription(agreedToReceiveSpam)
        state.progress.value = true
        viewModelScope.launch(dispatchers.default()) {
            val result = subscriptionInteractor.actualiseEmail(
                email,
                agreedToReceiveSpam
            )

            withContext(dispatchers.main()) {
                state.progress.value = false
                result.onSuccess {
                    navigator.navigate(
                        "de.lanvivex.profile.fragment.email.confirm.EmailValidationConfirmFragment",
                        BundleFactory.bundleOf(
                            "ARG_EMAIL" to email
                        )
                    )
                }
                // The shown text is the first entry of error.errors if there is one, else the
                // error's own message, else "Unknown error".
                result.exceptionOrNull()?.let { ex ->
                    ErrorInfo(ex).let { error ->
                        if (error.errors.isNotEmpty())
                            state.message.tryEmit(error.errors.first().message)
                        else
                            state.message.tryEmit(error.message ?: "Unknown error")
                    }
                }
            }
        }
    }

    override fun onCreate() {
        super.onCreate()
        // The title uses linkPartRes, the same resource that seeds spamStatus, and the page
        // argument is fixed at 4.
        state.infoClick.value = {
            val args = Bundle()
            args.putInt("page", 4)
            args.putInt("title_id", resources.linkPartRes)
            navigator.navigate(
                "de.lanvivex.aboutpage.fragment.info.InfoPageFragment",
                args
            )
        }
        state.spamCheckbox.value = spamEnabled
    }

    companion object {
        private const val SPAM_ENABLED = "spam_checkbox_checked"
    }
}
