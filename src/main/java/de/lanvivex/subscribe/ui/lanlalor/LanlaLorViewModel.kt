package de.lanvivex.subscribe.ui.lanlalor

import androidx.lifecycle.SavedStateHandle
import app.subscribe3.SubscriptionManager2
import dispatchers.DispatcherProvider
import events.LanlaLorEvent
import io.BaseViewModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import pricefollowanalytics.LanlaLorAnalytics
import pricefollowmapping.LanlaLorMapper
import pricefollowresources.LanlaLorResources
import subscribeevents.RequestPushPermission

/**
 * The price-follow sheet: the product's price is followed by e-mail ("programmation") and/or push.
 * Options already on (notifications enabled, e-mail subscribed) are not offered again.
 */
class LanlaLorViewModel(
    dispatcherProvider: DispatcherProvider,
    savedStateHandle: SavedStateHandle,
    analytics: LanlaLorAnalytics,
    mapper: LanlaLorMapper,
    resources: LanlaLorResources,
    private val subscriptionManager: SubscriptionManager2,
) : BaseViewModel(dispatcherProvider, analytics, savedStateHandle) {

    private val productId by savedStateProperty("productId", 0L)
    private val emailSubscribed by savedStateProperty("email_subscription", false)
    private val price by savedStateProperty<Any?>("argument_price", null)

    private val stateImpl = LanlaLorStateImpl()
    val state: LanlaLorUiState = stateImpl

    private val messagesFlow = MutableSharedFlow<String>(extraBufferCapacity = 1)
    val messages: Flow<String> = messagesFlow

    private var pushEnabled = false

    /** The e-mail choice of the subscribe click that waits for the permission answer. */
    private var pendingProgrammation = false

    fun start() {
        stateImpl.showProgrammationOption.value = !emailSubscribed
        stateImpl.price.value = price?.toString().orEmpty()
    }

    fun onAction(action: SubscribeToLanlaLorAction) {
        when (action) {
            is SubscribeToLanlaLorAction.PushPermissionStatus -> {
                pushEnabled = action.enabled
                stateImpl.showPushOption.value = !action.enabled
            }
            is SubscribeToLanlaLorAction.LanlaLorSettings -> onSubscribe(action.granted, action.spamChecked)
            is SubscribeToLanlaLorAction.LanlaLorFormValidity.LanlaLorFormValidityChanged ->
                stateImpl.enabled.value = action.valid
            // The permission answer (granted) follows a subscribe click that asked for push.
            is SubscribeToLanlaLorAction.LanlaLorFormValidity.PushPermissionResultReceived ->
                followPrice(push = action.granted && action.spamChecked, email = pendingProgrammation)
            // LanlaLorEventOne: back pressed; LanlaLorEventTwo: the sheet's close button.
            is SubscribeToLanlaLorAction.LanlaLorNavigation -> stateImpl.events.tryEmit(LanlaLorEvent.Dismiss)
        }
    }

    private fun onSubscribe(pushChecked: Boolean, programmationChecked: Boolean) {
        // Push wanted but notifications off: the permission is asked first, the request follows
        // its answer.
        if (pushChecked && !pushEnabled) {
            pendingProgrammation = programmationChecked
            stateImpl.events.tryEmit(RequestPushPermission)
        } else {
            followPrice(push = pushChecked || pushEnabled, email = programmationChecked)
        }
    }

    private fun followPrice(push: Boolean, email: Boolean) {
        launchWithErrorLogging(dispatchers.io()) {
            stateImpl.progress.value = true
            // An e-mail subscription the customer already has is kept, whichever path asks.
            val result = subscriptionManager.followPrice(email || emailSubscribed, push, productId)
            stateImpl.progress.value = false
            result.exceptionOrNull()?.message?.let(messagesFlow::tryEmit)
            if (result.isSuccess) stateImpl.events.emit(LanlaLorEvent.Dismiss)
        }
    }

    private class LanlaLorStateImpl : LanlaLorUiState {
        override val showPushOption = MutableStateFlow(false)
        override val showProgrammationOption = MutableStateFlow(false)
        override val enabled = MutableStateFlow(true)
        override val progress = MutableStateFlow(false)
        override val price = MutableStateFlow("")
        override val events = MutableSharedFlow<LanlaLorEvent>(extraBufferCapacity = 1)
    }
}

/** What the price-follow sheet's layouts show. */
interface LanlaLorUiState {
    val showPushOption: StateFlow<Boolean>
    val showProgrammationOption: StateFlow<Boolean>
    val enabled: StateFlow<Boolean>
    val progress: StateFlow<Boolean>
    val price: StateFlow<String>
    val events: Flow<LanlaLorEvent>
}
