/*
 * Presenter that holds a banner flag in memory and saves each change on the io dispatcher. It
 * sends every current-car value from the store to the view on the main dispatcher. The flag is
 * true until onCreated reads the stored value.
 */
package app.ui.callback

import android.os.Bundle
import app.banner.CurrentCarStore
import app.core2.BasePresenter
import dispatchers.DispatcherProvider

class BannerFragment(entryPoint: EntryPoint) : BasePresenter<PairCallback>(), FlagCallback {

    interface EntryPoint {
        val dispatcherProvider: DispatcherProvider
        val prefs: CurrentCarStore
    }

    val prefs = entryPoint.prefs
    val dispatcher = entryPoint.dispatcherProvider

    /**
     * Volatile so that a value written from an io coroutine is visible to isEnabled callers on
     * other threads.
     */
    @Volatile
    private var expanded = true

    override fun isEnabled() = expanded

    override fun setEnabled(newValue: Boolean) {
        expanded = newValue
        async(dispatcher.io()) {
            prefs.setFlag("PREF_BANNER_EXPANDED", newValue)
        }
    }

    override fun onCreated(savedInstanceState: Bundle?) {
        super<BasePresenter>.onCreated(savedInstanceState)
        async(dispatcher.io()) {
            expanded = prefs.getFlag("PREF_BANNER_EXPANDED")
        }
        launch(dispatcher.main()) {
            prefs.observeCurrentCar().collect {
                view?.applyState(it, true)
            }
        }
    }
}
