package de.lanvivex.subscribe.ui.wishlist

import androidx.lifecycle.SavedStateHandle
import app.subscribe3.SubscriptionManager2
import authstate.AuthStateProvider
import de.lanvivex.domain.subscribe.data.ScreenInputSource
import de.lanvivex.domain.subscribe.data.SubscribeParams
import dispatchers.DispatcherProvider
import event.WishlistUiEvent
import io.BaseViewModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import pushevents.ShowSystemAppSettingsScreenPushNotifications
import pushevents.ShowSystemConfirmScreen
import wishlistanalytics.WishlistSubscribeAnalytics
import wishlistmapping.WishlistSubscribeMapper
import wishliststate.WishlistStateMapper

/**
 * The wishlist subscription sheet, opened when a product is added to the wishlist: offers push
 * (the "verify" checkbox) and the e-mail newsletter, each only where its feature is on and the user
 * does not have it yet.
 */
class WishlistSubscribeViewModel(
    dispatcherProvider: DispatcherProvider,
    savedStateHandle: SavedStateHandle,
    analytics: WishlistSubscribeAnalytics,
    mapper: WishlistSubscribeMapper,
    stateMapper: WishlistStateMapper,
    authStateProvider: AuthStateProvider,
    private val subscriptionManager: SubscriptionManager2,
) : BaseViewModel(dispatcherProvider, analytics, savedStateHandle) {

    private val emailSubscribed by savedStateProperty("email_subscription", false)
    private val emailFeatureEnabled by savedStateProperty("email_subscription_feature_enabled", true)
    private val pushFeatureEnabled by savedStateProperty("email_push_feature_enabled", true)

    private val viewStateImpl = WishlistStateImpl()
    val viewState: WishlistUiState = viewStateImpl

    private var pushEnabled = false

    /** The newsletter choice of the subscribe click that waits for the notification settings. */
    private var pendingNewsletter = false

    fun initialize() {
        viewStateImpl.newsletterVisible.value = emailFeatureEnabled && !emailSubscribed
        subscriptionManager.markWishlistDialogPresented()
    }

    fun publishAction(action: SubscribeToWishlistAction) {
        when (action) {
            is SubscribeToWishlistAction.WishlistPushPermissionStatus -> {
                pushEnabled = action.enabled
                viewStateImpl.keepMeLoggedInVisible.value = pushFeatureEnabled && !action.enabled
            }
            is SubscribeToWishlistAction.WishlistSettings -> onSubscribe(action.granted, action.spamChecked)
            is SubscribeToWishlistAction.WishlistFormValidity.WishlistFormValidityChanged ->
                viewStateImpl.enabled.value = action.valid
            // Back from the notification settings: granted tells whether notifications are on now.
            is SubscribeToWishlistAction.WishlistFormValidity.WishlistPushPermissionResultReceived -> {
                pushEnabled = action.granted
                subscribe(pendingNewsletter)
            }
            // WishlistEventOne: back pressed; WishlistEventTwo: skip.
            is SubscribeToWishlistAction.WishlistNavigation -> viewStateImpl.uiEventFlow.tryEmit(WishlistUiEvent.NavigateBack)
        }
    }

    private fun onSubscribe(pushChecked: Boolean, newsletterChecked: Boolean) {
        // Push wanted but notifications off: the system settings open first, the subscription
        // follows when the user comes back.
        if (pushChecked && !pushEnabled) {
            pendingNewsletter = newsletterChecked
            viewStateImpl.uiEventFlow.tryEmit(ShowSystemAppSettingsScreenPushNotifications)
        } else {
            subscribe(newsletterChecked)
        }
    }

    private fun subscribe(newsletter: Boolean) {
        if (!newsletter) {
            viewStateImpl.uiEventFlow.tryEmit(WishlistUiEvent.NavigateBack)
            return
        }
        launchWithErrorLogging(dispatchers.io()) {
            viewStateImpl.progress.value = true
            val result = subscriptionManager.sendSubscribeParams(
                SubscribeParams(inputId = ScreenInputSource.WISHLIST, receiveNewsletter = true),
            )
            viewStateImpl.progress.value = false
            // The newsletter is confirmed from the e-mail sent to the user: the sheet says so and
            // opens the mail app.
            if (result.isSuccess) {
                viewStateImpl.subscribed.value = true
                viewStateImpl.uiEventFlow.emit(ShowSystemConfirmScreen)
            }
        }
    }

    private class WishlistStateImpl : WishlistUiState {
        override val keepMeLoggedInVisible = MutableStateFlow(false)
        override val newsletterVisible = MutableStateFlow(false)
        override val enabled = MutableStateFlow(true)
        override val progress = MutableStateFlow(false)
        override val subscribed = MutableStateFlow(false)
        override val uiEventFlow = MutableSharedFlow<WishlistUiEvent>(extraBufferCapacity = 1)
    }
}

/** What the wishlist subscription sheet's layouts show. */
interface WishlistUiState {
    /** The push checkbox (verifyCheckBox) is offered. */
    val keepMeLoggedInVisible: StateFlow<Boolean>
    val newsletterVisible: StateFlow<Boolean>
    val enabled: StateFlow<Boolean>
    val progress: StateFlow<Boolean>
    /** The newsletter was subscribed: the confirm-by-e-mail note is shown in place of the options. */
    val subscribed: StateFlow<Boolean>
    val uiEventFlow: Flow<WishlistUiEvent>
}
