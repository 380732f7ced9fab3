/*
 * Runs the screen shown after registration. Each UI event goes through handleEvent: a form
 * validity change sets the enabled flag, a privacy policy event opens an info page, and a privacy
 * check starts a subscription. The subscription runs on the IO dispatcher and turns the progress
 * flag on around the subscribeToPriceAlert call. It then switches to the main dispatcher to
 * navigate back. The view reads state through the SubscribeAuthUiState interface, whose flows this
 * class writes through its private implementation.
 */
package de.lanvivex.subscribe.ui.auth

import android.os.Bundle

import androidx.lifecycle.SavedStateHandle

import dispatchers.DispatcherProvider

import de.lanvivex.domain.subscribe.data.ScreenInputSource

import io.BaseViewModel

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.withContext

import app.marker2.AppMarker

import app.subscribe3.SubscriptionManager2

import app.analytics13.AppEventSource

import kotlinx.coroutines.flow.SharedFlow

class SubscribeAuthViewModel(
    dispatcherProvider: DispatcherProvider,
    savedStateHandle: SavedStateHandle,
    tracker: AppEventSource,
    private val navigator: AppMarker,
    private val subscriptionInteractor: SubscriptionManager2,
) : BaseViewModel(dispatcherProvider, tracker, savedStateHandle) {

    companion object {}

    /**
     * Delegated to savedKeyProperty under the key "ARG_EMAIL"; its value becomes the email of each
     * subscription request.
     */
    private val email by savedKeyProperty<String>("ARG_EMAIL")

    private val uiStateImpl by lazy { SubscribeAuthUiStateImpl() }
    /**
     * Gives the view a read-only view of the same instance, while this class keeps writing to the
     * mutable flows through uiStateImpl.
     */
    val uiState: SubscribeAuthUiState = uiStateImpl

    /**
     * The when is exhaustive over the three event kinds, so a new kind needs its own branch here.
     */
    fun handleEvent(event: SubscribeAfterRegisterAction) {
        when (event) {
            is SubscribeAfterRegisterAction.PrivacyChecked -> launchSubscribe(event.value)
            is SubscribeAfterRegisterAction.PrivacyPolicyNavigation -> handleNavigationEvent(event)
            is SubscribeAfterRegisterAction.FormValidity -> handleValueEvent(event)
        }
    }

    private fun handleValueEvent(event: SubscribeAfterRegisterAction.FormValidity) {
        when (event) {
            is SubscribeAfterRegisterAction.FormValidity.FormValidityChanged -> uiStateImpl.enabled.value = event.valid
        }
    }

    private fun handleNavigationEvent(event: SubscribeAfterRegisterAction.PrivacyPolicyNavigation) {
        when (event) {
            is SubscribeAfterRegisterAction.PrivacyPolicyNavigation.ToPrivacyPolicy -> Bundle().let {
                it.putInt("page", 4)
                navigator.navigate("de.lanvivex.aboutpage.fragment.info.InfoPageFragment", it)
            }
        }
    }

    private fun launchSubscribe(newsletter: Boolean) {
        // navigateBack is called only after subscribe returns, and its returned Result is not
        // inspected.
        launchWithErrorLogging(dispatchers.io()) {
            subscribe(newsletter)
            return@launchWithErrorLogging withContext(dispatchers.main()) { navigator.navigateBack() }
        }
    }

    private suspend fun subscribe(newsletter: Boolean): Result<Any?> {
        // Progress is raised before the suspending call and cleared after it returns, so the view
        // sees it for the whole request.
        uiStateImpl.progress.value = true

        val result = subscriptionInteractor.subscribeToPriceAlert(
            email = email,
            privacyPolicy = newsletter,
            source = ScreenInputSource.SOCIAL_REGISTER,
        )

        uiStateImpl.progress.value = false
        return result
    }

    private inner class SubscribeAuthUiStateImpl : SubscribeAuthUiState {
        override val progress = MutableStateFlow(false)
        override val enabled = MutableStateFlow(true)
        /**
         * Forwards the navigator's destinations flow so the view can collect navigation through
         * the same state object.
         */
        override val destinations = navigator.destinations
    }
}

interface SubscribeAuthUiState {
    val progress: StateFlow<Boolean>
    val enabled: StateFlow<Boolean>
    val destinations: SharedFlow<*>
}
