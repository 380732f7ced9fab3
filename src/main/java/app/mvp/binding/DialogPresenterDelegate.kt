/*
 * Gives a DialogFragment a presenter whose lifetime follows the dialog's start and stop. Each
 * onStart builds a new presenter from the factory, attaches the fragment as its view, restores
 * state and starts it. onStop stops and detaches that same presenter. Reading the property returns
 * the stored presenter, or builds one if onStart has not run yet; the next onStart then replaces
 * it.
 */
package app.mvp.binding

import androidx.fragment.app.DialogFragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import app.core2.ScreenLifecycle
import app.core2.ScreenView
import app.delegate.ReadOnlyDelegate
import kotlin.reflect.KProperty

class DialogPresenterDelegate<out T : ScreenLifecycle>(
        private val dialogFragment: DialogFragment,
        private val presenterFactory: () -> T
) : ReadOnlyDelegate<DialogFragment, T> {

    /**
     * Reading this before any assignment throws, so resolvePresenter checks isInitialized first.
     */
    private lateinit var presenter: T

    init {
        dialogFragment.lifecycle.addObserver(object : DefaultLifecycleObserver {

            override fun onStart(owner: LifecycleOwner) {
                super.onStart(owner)

                createPresenter()
                // The cast throws ClassCastException unless the dialog implements ScreenView.
                presenter.attachView(dialogFragment as ScreenView)
                presenter.restoreState()
                presenter.onStart()
            }

            override fun onStop(owner: LifecycleOwner) {
                super.onStop(owner)
                presenter.onStop()
                presenter.detachView()
            }

        })
    }

    fun createPresenter(): T {
        presenter = presenterFactory()
        return presenter
    }

    fun resolvePresenter(fragment: DialogFragment, property: KProperty<*>): T {
        // A property read returns the stored presenter, building one only if none exists yet.
        return if (::presenter.isInitialized) presenter else createPresenter()
    }

    override fun getValue(thisRef: DialogFragment, property: KProperty<*>): T {
        return resolvePresenter(thisRef, property)
    }

}
