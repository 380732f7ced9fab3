/*
 * Answers a back press by removing its callback and opening the payment list with the current
 * screen's arguments, or an empty bundle, without popping first.
 */
package app.checkout.back

import android.os.Bundle
import app.navigation3.AppRouter
import app.viewdelegates.BackCallbackHandle

class PaymentListBackHandler(
    val router: AppRouter,
    val backDispatcher: BackCallbackHandle
) : BackHandler {
    override fun onBack() {
        val args = router.currentFragment?.arguments ?: Bundle()
        backDispatcher.remove()
        router.navigate("de.lanvivex.checkout.ui.fragment.paymentlist.PaymentListFragment", args)
    }
}
