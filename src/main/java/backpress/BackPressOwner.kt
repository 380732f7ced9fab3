package backpress

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle

/** A screen that handles the back press itself while its lifecycle runs. */
interface BackPressOwner {
    /** Unregisters the screen's handling, so the next back press goes on to the activity. */
    fun showContent()

    /** Drops the screen's handling and passes the back press on, as if the user pressed back. */
    fun navigateToNext()

    fun handleBackPress(fragmentActivity: FragmentActivity, lifecycle: Lifecycle, onBackPressed: () -> Unit)
}
