package backpress

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle

/** A screen that takes the system back press itself (through a [BackPressDelegate]). */
interface BackPressOwner {
    /** The content is shown: back presses go to the screen's handler. */
    fun showContent()

    /** Leaves the screen: the back press goes on to the activity. */
    fun navigateToNext()

    /** Registers [onBackPressed] for the activity's back presses while [lifecycle] is alive. */
    fun handleBackPress(fragmentActivity: FragmentActivity, lifecycle: Lifecycle, onBackPressed: () -> Unit)
}
