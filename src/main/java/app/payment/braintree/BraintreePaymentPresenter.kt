package app.payment.braintree

import app.payment.adyen.CancellablePaymentPresenter
import app.payment.flow.PaymentType

/**
 * Deposit payments: no gateway runs, the payment succeeds as soon as it starts.
 */
class BraintreePaymentPresenter : CancellablePaymentPresenter() {

    override val type: PaymentType = PaymentType.DEPOSIT
}
