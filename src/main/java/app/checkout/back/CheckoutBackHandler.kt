/*
 * Handles a back press in checkout by removing its back callback, then either popping and
 * reopening the summary when the progress view reports a pending update, or clearing that flag and
 * just popping.
 */
package app.checkout.back

import android.os.Bundle
import app.navigation3.AppRouter
import app.viewdelegates.BackCallbackHandle
import de.lanvivex.checkout.ui.view.ProgressView

class CheckoutBackHandler(
    val router: AppRouter,
    val backDispatcher: BackCallbackHandle
) : BackHandler {
    override fun onBack() {
        backDispatcher.remove()
        when {
            ProgressView.isUpdateNeeded() -> {
                // Arguments are read before doBack, while the screen being left is still current;
                // a missing bundle becomes an empty one.
                val args = router.currentFragment?.arguments ?: Bundle()
                router.doBack()
                router.navigate("de.lanvivex.checkout.ui.fragment.summary.SummaryFragment", args)
            }

            else -> {
                ProgressView.markUpdateNeeded(false)
                router.doBack()
            }
        }
    }
}
