package app.payment.braintree

import app.payment.adyen.CancellablePaymentPresenter
import app.payment.flow.PaymentType

/**
 * Bank transfer payments: no gateway runs, the payment succeeds as soon as it starts.
 */
class PaypalCardPresenter : CancellablePaymentPresenter() {

    override val type: PaymentType = PaymentType.BANK
}
