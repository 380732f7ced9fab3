package io

/**
 * A view model that hears its screen's lifecycle through LifecycleEventsObserver; each event does
 * nothing unless overridden.
 */
interface ParentOwner {
    fun onCreate() {}
    fun onStart() {}
    fun onResume() {}
    fun onPause() {}
    fun onStop() {}
    fun onDestroy() {}
}
