/*
 * Ties focus listeners on a fixed set of views to a fragment's view lifecycle. The constructor
 * registers the observer, onCreate installs a listener on every view, and onDestroy clears those
 * listeners and unregisters. Each listener passes the id of the view whose focus changed to
 * onFocusGained or onFocusLost.
 */
package app.focus

import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

/**
 * Reports focus changes of the given views while the fragment's view lifecycle is alive.
 */
class FocusListenerObserver(
    private val fragment: Fragment,
    private val views: Collection<View>,
    private val onFocusGained: ((Int) -> Unit)? = null,
    private val onFocusLost: ((Int) -> Unit)? = null,
) : DefaultLifecycleObserver {
    init {
        // Reads viewLifecycleOwner during construction, so the fragment's view must already exist;
        // otherwise Fragment throws IllegalStateException.
        fragment.viewLifecycleOwner.lifecycle.addObserver(this)
    }

    fun attachFocusListener(view: View) {
        view.onFocusChangeListener =
            View.OnFocusChangeListener { onViewHasFocus, hasFocus ->
                if (hasFocus) {
                    // If the matching callback is null, the elvis operator returns from the
                    // listener and nothing happens.
                    onFocusGained?.invoke(onViewHasFocus.id) ?: return@OnFocusChangeListener
                } else {
                    onFocusLost?.invoke(onViewHasFocus.id) ?: return@OnFocusChangeListener
                }
            }
    }

    fun attachAll() {
        views.forEach { view -> attachFocusListener(view) }
    }

    fun detachFocusListener(view: View) {
        // Setting null removes any focus listener on the view, including one that other code set.
        view.onFocusChangeListener = null
    }

    fun detachAll() {
        views.forEach { view -> detachFocusListener(view) }
    }

    override fun onCreate(owner: LifecycleOwner) {
        attachAll()
    }

    override fun onDestroy(owner: LifecycleOwner) {
        detachAll()
        fragment.viewLifecycleOwner.lifecycle.removeObserver(this)
    }
}
