package de.lanvivex.gamification.fragment.subscribe

import androidx.lifecycle.SavedStateHandle
import app.checkin.res.StringRes
import app.navigation4.NavigationAction
import app.subscribe3.SubscriptionManager2
import de.lanvivex.domain.subscribe.data.ScreenInputSource
import de.lanvivex.domain.subscribe.data.SubscribeParams
import dispatchers.DispatcherProvider
import event.CloseWithResult
import gamificationanalytics.GamificationSubscribeAnalytics
import gamificationmapping.GamificationSubscribeMapper
import gamificationstate.GamificationStateMapper
import gamificationsubscription.GamificationSubscribeInteractor
import io.BaseViewModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * The subscribe-to-earn sheet of the check-in screen: the daily bonus needs the e-mail newsletter
 * and/or push notifications, and the sheet offers those the user does not have yet. Push wanted
 * while notifications are off leads to the second page, which opens the notification settings.
 */
class GamificationSubscribeViewModel(
    dispatcherProvider: DispatcherProvider,
    analytics: GamificationSubscribeAnalytics,
    savedStateHandle: SavedStateHandle,
    interactor: GamificationSubscribeInteractor,
    mapper: GamificationSubscribeMapper,
    stateMapper: GamificationStateMapper,
    private val subscriptionManager: SubscriptionManager2,
) : BaseViewModel(dispatcherProvider, analytics, savedStateHandle) {

    private val emailSubscribed by savedStateProperty("email_subscription", false)
    private val emailRequired by savedStateProperty("email_subscription_required", false)
    private val pushRequired by savedStateProperty("email_push_required", false)

    private val stateImpl = SubscribeStateImpl()

    private var pushEnabled = false
    private var emailChecked = false
    private var pushChecked = false

    init {
        stateImpl.primaryRequired.value = emailRequired && !emailSubscribed
        updateDescription()
    }

    fun state(): SubscribeUiState = stateImpl

    fun onNotificationState(enabled: Boolean) {
        pushEnabled = enabled
        stateImpl.secondaryRequired.value = pushRequired && !enabled
        updateDescription()
    }

    fun onFormValidChanged(valid: Boolean) {
        stateImpl.enabled.value = valid
    }

    fun updateSelection(primaryChecked: Boolean, secondaryChecked: Boolean) {
        emailChecked = primaryChecked
        pushChecked = secondaryChecked
    }

    /** Push was chosen while notifications are off: the sheet turns to the settings page. */
    fun confirmWithSecondary() {
        stateImpl.buttonActions.value = RewardItem.SECOND
    }

    fun confirm() {
        subscribe(emailChecked)
    }

    /** Back from the notification settings; [enabled] tells whether notifications are on now. */
    fun onToggleResult(enabled: Boolean, primaryChecked: Boolean) {
        onNotificationState(enabled)
        if (enabled || primaryChecked) {
            subscribe(primaryChecked)
        }
    }

    fun onBackPressed() {
        stateImpl.navigationEvents.tryEmit(NavigationAction.NavigateBack())
    }

    fun onClose() {
        stateImpl.navigationEvents.tryEmit(NavigationAction.NavigateBack())
    }

    private fun subscribe(email: Boolean) {
        if (!email) {
            stateImpl.navigationEvents.tryEmit(CloseWithResult)
            return
        }
        launchWithErrorLogging(dispatchers.io()) {
            stateImpl.progress.value = true
            val result = subscriptionManager.sendSubscribeParams(
                SubscribeParams(inputId = ScreenInputSource.CHECK_IN, receiveNewsletter = true),
            )
            stateImpl.progress.value = false
            if (result.isSuccess) stateImpl.navigationEvents.emit(CloseWithResult)
        }
    }

    /** The text names the subscriptions still offered. */
    private fun updateDescription() {
        val email = stateImpl.primaryRequired.value
        val push = stateImpl.secondaryRequired.value
        stateImpl.description.value = when {
            email && push -> StringRes.gamification_to_receive_bonus_subscribe_email_or_push
            push -> StringRes.gamification_to_receive_bonus_subscribe_push_only
            else -> StringRes.gamification_to_receive_bonus_subscribe_email_only
        }
    }

    private class SubscribeStateImpl : SubscribeUiState {
        val primaryRequired = MutableStateFlow(false)
        val secondaryRequired = MutableStateFlow(false)
        val buttonActions = MutableStateFlow(RewardItem.FIRST)
        val navigationEvents = MutableSharedFlow<Any>(extraBufferCapacity = 1)
        override val enabled = MutableStateFlow(true)
        override val progress = MutableStateFlow(false)
        override val description = MutableStateFlow(0)

        override fun primaryRequired(): StateFlow<Boolean> = primaryRequired
        override fun secondaryRequired(): StateFlow<Boolean> = secondaryRequired
        override fun buttonActions(): StateFlow<RewardItem> = buttonActions
        override fun navigationEvents(): Flow<Any> = navigationEvents
    }
}

/** What the subscribe-to-earn sheet's layouts show. */
interface SubscribeUiState {
    /** The e-mail newsletter checkbox is offered. */
    fun primaryRequired(): StateFlow<Boolean>
    /** The push notifications checkbox is offered. */
    fun secondaryRequired(): StateFlow<Boolean>
    /** The current page, which is also what the button does. */
    fun buttonActions(): StateFlow<RewardItem>
    /** NavigationAction or CloseWithResult. */
    fun navigationEvents(): Flow<Any>
    val enabled: StateFlow<Boolean>
    val progress: StateFlow<Boolean>
    /** A string resource. */
    val description: StateFlow<Int>
}
