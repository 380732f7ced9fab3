package app.viewdelegates

import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner

/** Registers one back callback on the activity's dispatcher, tied to the given lifecycle. */
class BackPressHandler : BackCallbackHandle {

    private var callback: OnBackPressedCallback? = null
    private var activity: FragmentActivity? = null

    override fun register(fragmentActivity: FragmentActivity, lifecycle: Lifecycle, onBackPressed: () -> Unit) {
        remove()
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

    override fun remove() {
        callback?.remove()
        callback = null
    }

    /** Removes this handling and passes the back press on, as if the user pressed back. */
    fun dispatchBackPress() {
        val target = activity
        remove()
        target?.onBackPressedDispatcher?.onBackPressed()
    }
}
