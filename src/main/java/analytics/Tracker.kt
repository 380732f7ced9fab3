package analytics

import checkout.action2.CheckoutAction
import de.lanvivex.checkout.analytics.action.PaymentAction
import io.LifecycleListener

/** A screen's tracker, told the screen's lifecycle events and what happens on it. */
interface Tracker : LifecycleListener {
    /** The screen was opened. */
    fun trackWasOpen()

    /** A payment method was chosen on the checkout's payment step, with the checkout step it makes. */
    fun trackPaymentSelected(action: PaymentAction?, event: CheckoutAction)

    /** The step was left by its back arrow. */
    fun trackBack()

    /** The step was left forward, to the next one. */
    fun trackPaymentNext()
}
