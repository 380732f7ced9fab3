/*
 * Abstract ViewModel base that keeps a dispatcher provider, a lifecycle tracker and a saved state
 * handle for subclasses. It offers three factories for key-based property delegates whose receiver
 * is a PreferenceHolder, and it receives lifecycle callbacks as a ParentOwner. It also launches
 * coroutines in viewModelScope that report through ErrorReporter when they end with a throwable.
 * The Launchable members are delegated to a new DefaultLaunchable.
 */
package io

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dispatchers.DispatcherProvider
import prefs.PreferenceHolder
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import launcher.DefaultLaunchable
import launcher.Launchable
import app.preferences.DefaultPreferenceDelegate
import app.preferences.RequiredPreferenceDelegate
import app.preferences.StringPreferenceDelegate
import reporting.ErrorReporter
import kotlin.properties.ReadWriteProperty

abstract class BaseViewModel(
    dispatcherProvider: DispatcherProvider,
    private val tracker: LifecycleListener,
    private val savedStateHandle: SavedStateHandle
) : ViewModel(), ParentOwner, PreferenceHolder, Launchable by DefaultLaunchable() {

    val dispatchers: DispatcherProvider = dispatcherProvider

    override fun getSavedStateHandle(): SavedStateHandle = savedStateHandle

    /**
     * Open hook that does nothing by default, so subclasses override only what they need.
     */
    open fun onInit() = Unit

    fun onReset() {
    }

    fun onRelease() {
    }

    /**
     * The property type is nullable T, so reads of this delegate may yield null.
     */
    fun <T> savedStringProperty(key: String): ReadWriteProperty<PreferenceHolder, T?> {
        return StringPreferenceDelegate(key)
    }

    /**
     * Unlike savedStringProperty, the property type here is non-null T.
     */
    fun <T> savedKeyProperty(key: String): ReadWriteProperty<PreferenceHolder, T> {
        return RequiredPreferenceDelegate(key)
    }

    /**
     * The given default is handed to the delegate along with the key.
     */
    fun <T> savedStateProperty(key: String, default: T): ReadWriteProperty<PreferenceHolder, T> {
        return DefaultPreferenceDelegate<T>(key, default)
    }

    override fun onCreate() {
        super.onCreate()
    }

    override fun onStart() {
        super.onStart()
    }

    /**
     * Of the lifecycle overrides, only onResume does more than call super: it also notifies the
     * tracker.
     */
    override fun onResume() {
        super.onResume()
        tracker.trackResume()
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onStop() {
        super.onStop()
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    // The message is captured at the call site and reported once the job completes
    fun launchWithErrorLogging(
        dispatcher: CoroutineDispatcher,
        block: suspend CoroutineScope.() -> Unit
    ) {
        // This runs whether the block finishes, throws or is cancelled. Report is called only
        // when the job ends with a throwable, with the message taken before launch.
        val message = ErrorReporter().captureMessage()
        // The job belongs to viewModelScope, so clearing the ViewModel cancels it, and that
        // cancellation also leads to a report with the captured message.
        viewModelScope
            .launch(dispatcher) { block() }
            .invokeOnCompletion { throwable -> if (throwable != null) ErrorReporter().report(message) }
    }
}
