/*
 * Passes a saved credit-card order and its bundle to the payment view, skipping a null view.
 */
package app.checkout.summary

import android.os.Bundle
import de.lanvivex.payment.gateway.model.SavedCreditCardOrder

inline fun CheckoutSummaryPresenter.SavedCardOrderAction(payment: SavedCreditCardOrder, bundle: Bundle) {
    return (view as PaymentView?)?.onPaymentStarted(payment, bundle) ?: run {}
}
