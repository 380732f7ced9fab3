/*
 * Chooses the back step from the progress flag and the navigation history, without removing its
 * callback. A pending update opens the summary; a registered checkout whose history holds a
 * GuestEmailFragment pops one screen; anything else opens shipping with the current arguments.
 */
package app.checkout.back

import android.os.Bundle
import app.navigation3.AppRouter
import app.viewdelegates.BackCallbackHandle
import de.lanvivex.checkout.ui.fragment.guest.GuestEmailFragment
import de.lanvivex.checkout.ui.view.ProgressView

class StackBackHandler(
    val router: AppRouter,
    private val backDispatcher: BackCallbackHandle,
    private val guestCheckout: Boolean
) : BackHandler {
    override fun onBack() {
        val args = router.currentFragment?.arguments ?: Bundle()
        when {
            ProgressView.isUpdateNeeded() -> {
                router.navigate("de.lanvivex.checkout.ui.fragment.summary.SummaryFragment", args)
            }

            // A null history compares unequal to true and falls through to shipping, as guest
            // checkout always does.
            !guestCheckout && router.getHistory()?.any { it is GuestEmailFragment } == true -> {
                router.doBack()
            }

            else -> {
                router.navigate("de.lanvivex.checkout.ui.fragment.checkout.addresses.ShippingFragment", args)
            }
        }
    }
}
