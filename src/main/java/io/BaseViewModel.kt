package io

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dispatchers.DispatcherProvider
import holder.PreferenceHolder
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import launcher.DefaultLaunchable
import launcher.Launchable
import app.preferences.DefaultPreferenceDelegate
import app.preferences.RequiredPreferenceDelegate
import app.preferences.StringPreferenceDelegate
import reporting.ErrorReporter

/**
 * Each instance gets its own DefaultLaunchable.
 */
abstract class BaseViewModel(
    dispatcherProvider: DispatcherProvider,
    private val tracker: LifecycleListener,
    private val savedStateHandle: SavedStateHandle
) : ViewModel(), ParentOwner, PreferenceHolder, Launchable by DefaultLaunchable() {

    val dispatchers: DispatcherProvider = dispatcherProvider

    override fun getSavedStateHandle(): SavedStateHandle = savedStateHandle

    open fun onInit() = Unit

    fun onReset() {
    }

    fun onRelease() {
    }

    fun savedStringProperty(key: String): kj1.e_2<String> {
        return StringPreferenceDelegate(key)
    }

    fun savedKeyProperty(key: String): kj1.e_2<StorageKey> {
        return RequiredPreferenceDelegate(key)
    }

    /**
     * Of the three property helpers, only this one takes a fallback value.
     */
    fun <T> savedStateProperty(key: String, default: T): kj1.e_2<T> {
        return DefaultPreferenceDelegate<T>(key, default)
    }

    override fun onCreate() {
        super.onCreate()
    }

    override fun onStart() {
        super.onStart()
    }

    override fun onResume() {
        super.onResume()
        // Only resume reaches the tracker. The other lifecycle callbacks just call super.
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
        // This runs whether the block finishes, throws or is cancelled. The throwable is not
        // inspected, so report is called in every case, with the message taken before launch.
        val message = ErrorReporter().captureMessage()
        viewModelScope
            .launch(dispatcher) { block() }
            .invokeOnCompletion { throwable -> ErrorReporter().report(message) }
    }
}
