/*
 * Decides the back step in guest checkout after removing its callback. A pending progress update
 * pops and reopens the summary with the current arguments. Otherwise the flag is cleared: with no
 * guest flow the guest email screen opens, and with a guest flow the previous screen chooses
 * between popping and resetting the root.
 */
package app.checkout.back

import android.os.Bundle
import app.navigation3.AppRouter
import app.viewdelegates.BackCallbackHandle
import de.lanvivex.checkout.ui.fragment.address.GuestShippingAddressFragment
import de.lanvivex.checkout.ui.fragment.paymentlist.PaymentListFragment
import de.lanvivex.checkout.ui.fragment.summary.SummaryFragment
import de.lanvivex.checkout.ui.view.ProgressView

class GuestBackHandler(
    val router: AppRouter,
    val backDispatcher: BackCallbackHandle,
    private val guestFlow: String?
) : BackHandler {

    override fun onBack() {
        backDispatcher.remove()
        when {
            ProgressView.isUpdateNeeded() -> {
                val args = router.currentFragment?.arguments ?: Bundle()
                router.doBack()
                router.navigate("de.lanvivex.checkout.ui.fragment.summary.SummaryFragment", args)
            }

            else -> {
                ProgressView.markUpdateNeeded(false)
                if (guestFlow == null) {
                    val args = router.currentFragment?.arguments ?: Bundle()
                    // The guest email screen is opened on top, without popping the current screen
                    // first.
                    router.navigate("de.lanvivex.checkout.ui.fragment.guest.GuestEmailFragment", args)
                } else {
                    // The previous screen decides the step: doBack from payment list and from
                    // summary, otherwise the root resets to guest shipping address.
                    when (router.previousFragment()) {
                        is PaymentListFragment -> {
                            router.doBack()
                        }

                        is SummaryFragment -> {
                            router.doBack()
                        }

                        else -> {
                            // Any other previous screen, including none, replaces the root with
                            // the guest shipping address screen.
                            router.setRootClass(GuestShippingAddressFragment::class.java)
                        }
                    }
                }
            }
        }
    }
}
