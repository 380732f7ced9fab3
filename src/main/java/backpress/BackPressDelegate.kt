package backpress

import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner

/** Does the work of a [BackPressOwner]: one back callback on the activity, tied to a lifecycle. */
class BackPressDelegate {

    private var activity: FragmentActivity? = null
    private var callback: OnBackPressedCallback? = null

    fun handleBackPress(fragmentActivity: FragmentActivity, lifecycle: Lifecycle, onBackPressed: () -> Unit) {
        callback?.remove()
        val owner = object : LifecycleOwner {
            override val lifecycle: Lifecycle = lifecycle
        }
        val newCallback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() = onBackPressed()
        }
        fragmentActivity.onBackPressedDispatcher.addCallback(owner, newCallback)
        activity = fragmentActivity
        callback = newCallback
    }

    fun showContent() {
        callback?.isEnabled = true
    }

    /** Turns the screen's handling off and passes the back press on, as if the user pressed back. */
    fun navigateToNext() {
        callback?.isEnabled = false
        activity?.onBackPressedDispatcher?.onBackPressed()
    }
}
