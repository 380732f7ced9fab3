package analytics

import checkout.action2.CheckoutAction
import de.lanvivex.checkout.analytics.action.PaymentAction

/** The checkout payment step's tracker: besides the screen's events, what is chosen and how the step is left. */
interface PaymentListTracker : Tracker {
    /** A payment method was chosen on the checkout's payment step, with the checkout step it makes. */
    fun trackPaymentSelected(action: PaymentAction?, event: CheckoutAction)

    /** The step was left by its back arrow. */
    fun trackBack()

    /** The step was left forward, to the next one. */
    fun trackPaymentNext()
}
