package backpress

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import app.viewdelegates.BackPressHandler

/** [BackPressOwner] done by one [BackPressHandler]: a screen delegates its back press here. */
class BackPressDelegate : BackPressOwner {
    private val handler = BackPressHandler()

    override fun showContent() = handler.remove()

    override fun navigateToNext() = handler.dispatchBackPress()

    override fun handleBackPress(fragmentActivity: FragmentActivity, lifecycle: Lifecycle, onBackPressed: () -> Unit) =
        handler.register(fragmentActivity, lifecycle, onBackPressed)
}
