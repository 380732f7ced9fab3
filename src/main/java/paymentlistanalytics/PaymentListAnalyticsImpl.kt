package paymentlistanalytics

import analytics.PaymentListTracker
import analytics.payment.PaymentAnalyticsEvents
import analytics5.AnalyticsController
import checkout.action2.CheckoutAction
import checkout.action2.CheckoutTracker
import de.lanvivex.checkout.analytics.action.PaymentAction
import de.lanvivex.checkout.analytics.screen.PaymentScreen

/** The checkout payment step's tracker: its screen and the chosen payment, as the other payment steps report them. */
class PaymentListAnalyticsImpl(private val analyticsController: AnalyticsController) : PaymentListTracker {

    override fun onScreenOpened() = analyticsController.trackScreen(PaymentScreen())

    override fun trackWasOpen() = onScreenOpened()

    // The payment's event first, then the checkout step's (step 4, with the chosen payment).
    override fun trackPaymentSelected(action: PaymentAction?, event: CheckoutAction) =
        analyticsController.trackAll(listOfNotNull(action?.let { PaymentAnalyticsEvents(it) }, CheckoutTracker(event)))

    // The tree holds no event for leaving the step (back or forward), so nothing is sent for these.
    override fun trackBack() {}

    override fun trackPaymentNext() {}
}
