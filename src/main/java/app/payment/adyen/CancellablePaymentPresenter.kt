/*
 * Ends the payment as successful as soon as it starts and ignores the model-ready callback.
 */
package app.payment.adyen

import app.payment.flow.PaymentState
import de.lanvivex.payment.gateway.model.PaymentModel

abstract class CancellablePaymentPresenter : PaymentServiceImp() {

    override fun onModelReady(model: PaymentModel) {}

    override fun onPaymentStarted(paymentModel: PaymentModel) {
        setResult(PaymentState.Success())
    }
}
