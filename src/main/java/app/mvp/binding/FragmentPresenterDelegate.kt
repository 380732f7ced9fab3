/*
 * Binds a presenter to a Fragment and forwards its view lifecycle to it. Fragment onCreate builds
 * the presenter and starts observing viewLifecycleOwnerLiveData. Each non-null view owner gets an
 * observer that passes view create, start, resume, stop and destroy to the presenter. Fragment
 * onDestroy clears the presenter and removes the LiveData observer. Reading the property returns
 * the stored presenter, or builds one while a view lifecycle is live.
 */
package app.mvp.binding

import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import app.core2.ScreenLifecycle
import app.core2.ScreenView
import app.delegate.ReadOnlyDelegate
import kotlin.reflect.KProperty

class FragmentPresenterDelegate<out T : ScreenLifecycle>(
        private val fragment: Fragment,
        private val presenterFactory: (Fragment) -> T
) : ReadOnlyDelegate<Fragment, T> {

    /**
     * Null before fragment onCreate and after onDestroy; the safe calls make view callbacks
     * arriving then do nothing.
     */
    private var presenter: T? = null

    init {
        fragment.lifecycle.addObserver(object : DefaultLifecycleObserver {

            // The LiveData emits null when the view is destroyed, which is skipped. Each new view
            // gets its own observer, so a recreated view is tracked again.
            private val viewLifecycleObserver = Observer { viewLifecycleOwner: LifecycleOwner? ->
                if (viewLifecycleOwner == null) return@Observer

                viewLifecycleOwner.lifecycle.addObserver(object : DefaultLifecycleObserver {

                    override fun onCreate(owner: LifecycleOwner) {
                        super.onCreate(owner)
                        presenter?.attachView(fragment as ScreenView)
                        presenter?.onCreated(fragment.arguments)
                    }

                    override fun onDestroy(owner: LifecycleOwner) {
                        super.onDestroy(owner)
                        presenter?.onDestroy()
                        presenter?.detachView()
                    }

                    override fun onStart(owner: LifecycleOwner) {
                        super.onStart(owner)
                        presenter?.onStart()
                    }

                    override fun onResume(owner: LifecycleOwner) {
                        super.onResume(owner)
                        // The view is attached again on every resume as well as at view creation.
                        presenter?.attachView(fragment as ScreenView)
                        presenter?.onResume()
                    }

                    override fun onStop(owner: LifecycleOwner) {
                        super.onStop(owner)
                        presenter?.onStop()
                    }
                })
            }

            override fun onCreate(owner: LifecycleOwner) {
                createPresenter(fragment)
                // observeForever has no owner that removes it automatically, so onDestroy must
                // remove this observer.
                fragment.viewLifecycleOwnerLiveData.observeForever(viewLifecycleObserver)
            }

            override fun onDestroy(owner: LifecycleOwner) {
                presenter = null
                fragment.viewLifecycleOwnerLiveData.removeObserver(viewLifecycleObserver)
            }

        })
    }

    fun createPresenter(fragment: Fragment): T {
        return presenterFactory(fragment).also {
            presenter = it
        }
    }

    private fun resolvePresenter(fragment: Fragment, property: KProperty<*>): T {
        return presenter ?: when {
            // viewLifecycleOwner throws when the fragment has no view. isAtLeast(INITIALIZED) is
            // false only for DESTROYED, so the else branch is reached only after the view is
            // destroyed.
            fragment.viewLifecycleOwner.lifecycle.currentState.isAtLeast(Lifecycle.State.INITIALIZED) -> createPresenter(fragment)
            else -> throw IllegalStateException("Should not attempt to get presenter when Fragment views are destroyed.")
        }
    }

    override fun getValue(thisRef: Fragment, property: KProperty<*>): T {
        return resolvePresenter(thisRef, property)
    }

}
