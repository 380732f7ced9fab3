package fragmentkit

import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

/**
 * Hands the back press of a [ScreenCloser] fragment to its onBack while the fragment is created; after
 * beforeClose, close lets the activity's default back (pop the fragment or finish) run.
 */
class ScreenCloserDelegate(private val fragment: Fragment) {

    private val callback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            (fragment as? ScreenCloser)?.onBack()
        }
    }

    init {
        fragment.lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onCreate(owner: LifecycleOwner) {
                fragment.requireActivity().onBackPressedDispatcher.addCallback(fragment, callback)
            }
        })
    }

    /** The screen is about to close: back presses are no longer taken by the screen. */
    fun beforeClose() {
        callback.isEnabled = false
    }

    fun close() {
        callback.isEnabled = false
        fragment.requireActivity().onBackPressedDispatcher.onBackPressed()
    }
}
