/*
 * Turns navigation calls into Destination objects and emits them on one shared flow, which
 * collectors read through getDestinations. Each method builds its destination, adding a one-entry
 * bundle where an argument is needed, and passes it to tryEmit, which never suspends.
 */
package app.navigation11

import androidx.core.os.bundleOf
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

internal class DefaultNavigationRouter : NavigationHost {

    /**
     * Replay is zero, so a destination emitted while no one collects is not kept. The single extra
     * slot holds one emission for slow collectors; if it is still full, tryEmit returns false and
     * the destination is dropped.
     */
    private val events = MutableSharedFlow<Destination>(extraBufferCapacity = 1)
    override fun getDestinations(): SharedFlow<Destination> = events.asSharedFlow()

    /**
     * Back emits AboutNfcScreen with its default alias; the BackStack destination comes from
     * onHome instead.
     */
    override fun onBack() {
        events.tryEmit(Destination.AboutNfcScreen())
    }

    /**
     * The message travels to the alert dialog under the "dialog_message" key.
     */
    override fun navigateTo(message: String) {
        val bundle = message.let {
            bundleOf(
                "dialog_message" to it
            )
        }
        val screen = Destination
            .AlertDialogScreen(
                screenAlias = "de.lanvivex.ui.component.dialog.AlertDialog",
                bundle = bundle
            )
        events.tryEmit(screen)
    }

    /**
     * Emits the Paylink order summary screen, passing orderId under ARG_ORDER_ID.
     */
    override fun openUrl(orderId: String) {
        val bundle = orderId.let {
            bundleOf(
                "ARG_ORDER_ID" to it
            )
        }
        val screen = Destination
            .PaylinkOrderSummaryScreen(
                screenAlias = "de.lanvivex.paylink.ordersummary.PaylinkOrderSummaryFragment",
                bundle = bundle
            )
        events.tryEmit(screen)
    }

    override fun onHome() {
        events.tryEmit(Destination.BackStack())
    }

    override fun onClose() {
        events.tryEmit(Destination.Dismiss())
    }

    /**
     * Emits the Plus order summary screen, with orderId under the same ARG_ORDER_ID key.
     */
    override fun showError(orderId: String) {
        val bundle = orderId.let {
            bundleOf(
                "ARG_ORDER_ID" to it
            )
        }
        val screen = Destination
            .PlusOrderSummaryScreen(
                screenAlias = "de.lanvivex.checkout.plus.ui.fragment.order.PlusOrderSummaryFragment",
                bundle = bundle
            )
        events.tryEmit(screen)
    }
}
