/*
 * Forwards checkout tracking calls to the injected Analytics instance, turning each call into one
 * or more TrackingEventBase events. trackPayment wraps its two actions in a payment event and a
 * checkout event. The other two methods each send one event built without arguments.
 */
package analytics

import analytics.payment.PaymentAnalyticsEvents
import analytics5.Analytics
import app.analytics.returns.ReturnAnalyticsEvent
import app.checkout.steps.PaymentStep
import checkout.action2.CheckoutAction
import checkout.action2.CheckoutTracker
import de.lanvivex.checkout.analytics.action.PaymentAction
import lib.mapper.TrackingEventBase

class CheckoutAnalyticsReporter(private val analytics: Analytics) : AnalyticsTracker {
    override fun trackPayment(paymentAction: PaymentAction, checkoutAction: CheckoutAction) {
        // Both events go out in one sendEvents call, as a single list, rather than as two separate
        // sendEvent calls.
        analytics.sendEvents(
            listOf<TrackingEventBase>(PaymentAnalyticsEvents(paymentAction), CheckoutTracker(checkoutAction))
        )
    }

    override fun trackCartAction() {
        analytics.sendEvent(ReturnAnalyticsEvent())
    }

    override fun trackCheckoutStart() {
        analytics.sendEvent(PaymentStep())
    }
}
