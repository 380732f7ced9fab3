package app.telbenia

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.a0_2
import androidx.lifecycle.y_2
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
    savedStateHandle: SavedStateHandle
) : BaseViewModel(
    dispatchers = dispatcher,
    restorationListener = analytics,
    savedState = savedStateHandle
) {

    private val mutableEnabledState = a0_2<Unit?>()
    var dialogShown = false
    val enabledState: y_2<Unit?> = mutableEnabledState

    /**
     * Stores the system value only when no state is loaded yet, so a choice the user made earlier
     * is kept. The Unit is emitted at most once per view model, guarded by dialogShown.
     */
    fun checkNotificationStatus(isNotificationEnabled: Boolean) {
        if (loadNotificationState() == null) saveNotificationState(isNotificationEnabled)
        if (!dialogShown) {
            dialogShown = true
            mutableEnabledState.n(Unit)
        }
    }

    fun setNotificationEnabled(newStatus: Boolean) {
        // Repeating the current status does nothing: no analytics, no token change, no storage
        // write.
        if (loadNotificationState() == newStatus) return
        saveNotificationState(newStatus)
        analytics.onToggledState(newStatus)
        pushTokenDispatcher.onStateChanged(newStatus)
        // Runs on the IO dispatcher. Any real change marks the push dialog as shown.
        launchWithErrorLogging(dispatchers.io()) {
            storage.setBoolean("PushDialogShowed", true)
        }
    }

    fun saveNotificationState(value: Boolean?) {
        savedStateHandle.c(NOTIFICATION_ENABLED_STATE, value)
    }

    fun loadNotificationState(): Boolean? {
        return savedStateHandle.a(NOTIFICATION_ENABLED_STATE)
    }

    companion object {
        private const val NOTIFICATION_ENABLED_STATE = "notification_enabled_state"
    }
}
