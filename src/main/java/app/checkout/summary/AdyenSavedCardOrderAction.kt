/*
 * Passes an Adyen saved-card order and its bundle to the payment view, skipping a null view.
 */
package app.checkout.summary

import android.os.Bundle
import de.lanvivex.payment.gateway.model.AdyenSavedCreditCardOrder

inline fun CheckoutSummaryPresenter.AdyenSavedCardOrderAction(payment: AdyenSavedCreditCardOrder, bundle: Bundle) {
    return (view as PaymentView?)?.onPaymentStarted(payment, bundle) ?: run {}
}
