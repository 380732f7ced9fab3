package app.core2

import android.os.Bundle

/**
 * A presenter as its screen drives it: the presenter delegates (FragmentPresenterDelegate,
 * DialogPresenterDelegate, RecyclerPresenterDelegate, PresenterDelegate) attach the screen and pass
 * on its lifecycle. Each step does nothing unless the presenter overrides it.
 */
interface ScreenLifecycle {
    fun attachView(view: ScreenView) {}

    fun detachView() {}

    fun onCreated(savedInstanceState: Bundle?) {}

    fun onCreate() {}

    fun restoreState() {}

    fun onStart() {}

    fun onResume() {}

    fun onPause() {}

    fun onStop() {}

    fun onDestroy() {}
}
