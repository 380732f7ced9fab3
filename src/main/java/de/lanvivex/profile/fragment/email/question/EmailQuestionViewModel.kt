/*
 * Drives a screen that asks the user to confirm or change their e-mail address. The UI reads the
 * EmailQuestionState interface, which is backed by a StateHolder of flows that the methods here
 * write to. onCreate links the info-page click to the about page and starts watching the customer,
 * which fills the e-mail that submit later sends. Submit and decline call the subscription manager
 * on the io dispatcher. On success they navigate on the main dispatcher; on failure they emit the
 * error text.
 */
package de.lanvivex.profile.fragment.email.question

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.account.delete.UserProfileInteractor
import app.email.analytics.ProfileEvents
import app.navigation4.Navigator
import app.privacy.PrivacyPolicyResProvider
import app.subscribe3.SubscriptionManager2
import dispatchers.DispatcherProvider
import io.BaseViewModel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

class EmailQuestionViewModel(
    private val navigator: Navigator,
    private val customerInteractor: UserProfileInteractor,
    private val subscribeInteractor: SubscriptionManager2,
    private val resources: PrivacyPolicyResProvider,
    dispatcherProvider: DispatcherProvider,
    private val eventTracker: ProfileEvents,
    savedStateHandle: SavedStateHandle
) : BaseViewModel(dispatcherProvider, eventTracker, savedStateHandle) {

    /**
     * Read-only view handed to the UI; only this view model writes the mutable flows behind it.
     */
    interface EmailQuestionState {
        val policyRes: StateFlow<Int>
        val linkPartRes: StateFlow<Int>
        val destinations: SharedFlow<Any>
        val email: StateFlow<String>
        val onClick: StateFlow<() -> Unit>
        val progress: StateFlow<Boolean>
        val submitting: StateFlow<Boolean>
        val message: SharedFlow<String>
    }

    /**
     * The state initialiser below reads this at once, so the holder is created during
     * construction.
     */
    private val holder by lazy { StateHolder() }

    val state: EmailQuestionState = holder

    /**
     * Sends whatever e-mail the flow holds at call time, which stays empty until the customer flow
     * has emitted. The submitting flag is raised before launching and is cleared on both outcomes.
     */
    fun submit(spamChecked: Boolean) {
        eventTracker.trackSubmit(spamChecked)
        holder.submitting.value = true
        viewModelScope.launch(dispatchers.io()) {
            subscribeInteractor.actualiseEmail(holder.email.value, spamChecked)
                .onSuccess { withContext(dispatchers.main()) {
                    holder.submitting.value = false
                    navigator.navigate(
                        "de.lanvivex.profile.fragment.email.confirm.EmailValidationConfirmFragment",
                        bundleOf("ARG_EMAIL" to holder.email.value)
                    )
                } }
                .onFailure {
                    // This branch stays on the io dispatcher. A failure with a null message shows
                    // nothing.
                    holder.submitting.value = false
                    it.message?.let(holder.message::tryEmit)
                }
        }
    }

    /**
     * Passes the checkbox state to the update screen under spam_checkbox_checked.
     */
    fun openUpdate(spamEnabled: Boolean) {
        eventTracker.trackSpamCheckbox(spamEnabled)
        val bundle = Bundle().apply {
            putBoolean("spam_checkbox_checked", spamEnabled)
        }
        navigator.navigate("de.lanvivex.profile.fragment.email.update.EmailValidationUpdateFragment", bundle)
    }

    fun onCloseClicked() {
        onDecline()
    }

    /**
     * Runs when the UI invokes the onClick flow value set in onCreate.
     */
    private fun openAboutPage() {
        val bundle = Bundle().apply {
            putInt("page", 4)
            putInt("title_id", resources.linkPartRes)
        }
        navigator.navigate("de.lanvivex.aboutpage.fragment.info.InfoPageFragment", bundle)
    }

    /**
     * Unlike submit, this sets no progress flag. Success leaves the screen through navigateBack.
     */
    private fun onDecline() {
        eventTracker.trackDecline()
        viewModelScope.launch(dispatchers.io()) {
            subscribeInteractor.declineActualisation()
                .onSuccess { withContext(dispatchers.main()) {
                    navigator.navigateBack()
                } }
                .onFailure {
                    it.message?.let(holder.message::tryEmit)
                }
        }
    }

    /**
     * Progress is true from start until the first customer emission, and is also cleared when the
     * flow completes or is cancelled. Each later emission overwrites the e-mail.
     */
    private fun observeCustomerEmail() {
        viewModelScope.launch(dispatchers.main()) {
            customerInteractor.observeCustomer()
                .flowOn(dispatchers.io())
                .onStart { holder.progress.value = true }
                .onCompletion { holder.progress.value = false }
                .collectLatest {
                    holder.progress.value = false
                    holder.email.value = it.email
                }
        }
    }

    override fun onCreate() {
        super.onCreate()
        onReset()
        // Replaces the no-op default lambda, so clicks before onCreate do nothing.
        holder.onClick.value = ::openAboutPage
        observeCustomerEmail()
    }

    private inner class StateHolder : EmailQuestionState {
        override val policyRes = MutableStateFlow(resources.policyRes)
        override val linkPartRes = MutableStateFlow(resources.linkPartRes)
        override val email = MutableStateFlow("")
        override val onClick = MutableStateFlow {}
        /**
         * This is the navigator's own flow, exposed directly rather than wrapped.
         */
        override val destinations = navigator.destinations
        override val progress = MutableStateFlow(false)
        override val submitting = MutableStateFlow(false)
        /**
         * It has no replay, so a message emitted while nothing collects is not kept. The one extra
         * slot lets tryEmit succeed without suspending.
         */
        override val message = MutableSharedFlow<String>(extraBufferCapacity = 1)
    }

    companion object {

    }
}
