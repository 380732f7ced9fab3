/*
 * View model that keeps the push-notification switch in SavedStateHandle so it survives process
 * recreation. checkNotificationStatus seeds that state and fires enabledState once.
 * setNotificationEnabled passes user changes on to analytics, the token dispatcher and storage.
 */
package app.telbenia

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.LiveData
import app.callbacks.StatusListener
import app.prefs2.KeyValueStorage
import ui.toggle.ViewToggleListener
import dispatchers.DispatcherProvider
import io.BaseViewModel

class PushNotificationSettingsViewModel(
    dispatcher: DispatcherProvider,
    private val analytics: ViewToggleListener,
    private val pushTokenDispatcher: StatusListener,
    private val storage: KeyValueStorage,
    private val savedStateHandle: SavedStateHandle
) : BaseViewModel(dispatcher, analytics, savedStateHandle) {

    private val mutableEnabledState = MutableLiveData<Unit?>()
    /**
     * Set by the first checkNotificationStatus call, so enabledState emits only once unless this
     * is reset.
     */
    var dialogShown = false
    val enabledState: LiveData<Unit?> = mutableEnabledState

    fun checkNotificationStatus(isNotificationEnabled: Boolean) {
        // Seeds the state only when nothing is stored yet, so an earlier choice is kept.
        if (loadNotificationState() == null) saveNotificationState(isNotificationEnabled)
        if (!dialogShown) {
            dialogShown = true
            mutableEnabledState.value = Unit
        }
    }

    fun setNotificationEnabled(newStatus: Boolean) {
        // Returns early when the value is unchanged. A missing stored value (null) never equals
        // newStatus, so the first call always goes through.
        if (loadNotificationState() == newStatus) return
        saveNotificationState(newStatus)
        analytics.onToggledState(newStatus)
        pushTokenDispatcher.onStateChanged(newStatus)
        launchWithErrorLogging(dispatchers.io()) {
            storage.setBoolean("PushDialogShowed", true)
        }
    }

    fun saveNotificationState(value: Boolean?) {
        savedStateHandle[NOTIFICATION_ENABLED_STATE] = value
    }

    fun loadNotificationState(): Boolean? {
        return savedStateHandle.get<Boolean>(NOTIFICATION_ENABLED_STATE)
    }

    companion object {
        private const val NOTIFICATION_ENABLED_STATE = "notification_enabled_state"
    }
}
