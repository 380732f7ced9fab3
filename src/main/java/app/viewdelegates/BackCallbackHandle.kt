package app.viewdelegates

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle

/** A screen's own handling of the back press, registered for as long as its lifecycle runs. */
interface BackCallbackHandle {
    fun register(fragmentActivity: FragmentActivity, lifecycle: Lifecycle, onBackPressed: () -> Unit)

    /** Unregisters the handling, so the next back press goes on to the activity. */
    fun remove()
}
