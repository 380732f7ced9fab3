/*
 * Turns a back press into a forward navigation chosen by priority: a pending progress update opens
 * the summary, otherwise guest checkout opens the guest shipping address and registered checkout
 * opens shipping, each with the current arguments.
 */
package app.checkout.back

import android.os.Bundle
import app.navigation3.AppRouter
import app.viewdelegates.BackCallbackHandle
import de.lanvivex.checkout.ui.view.ProgressView

class ShippingBackHandler(
    val router: AppRouter,
    private val backDispatcher: BackCallbackHandle,
    private val guestCheckout: Boolean
) : BackHandler {
    override fun onBack() {
        // The callback is not removed and doBack is not called on any branch here.
        val args = router.currentFragment?.arguments ?: Bundle()
        when {
            ProgressView.isUpdateNeeded() -> {
                router.navigate("de.lanvivex.checkout.ui.fragment.summary.SummaryFragment", args)
            }

            guestCheckout -> {
                router.navigate("de.lanvivex.checkout.ui.fragment.address.GuestShippingAddressFragment", args)
            }

            else -> {
                router.navigate("de.lanvivex.checkout.ui.fragment.checkout.addresses.ShippingFragment", args)
            }
        }
    }
}
