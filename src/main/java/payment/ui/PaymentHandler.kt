/*
 * The default startPayment writes to a process-wide companion, which starts as RELEASE and keeps
 * whatever environment was passed last.
 */
package payment.ui

import app.payment.flow.PaymentEnvironment
import de.lanvivex.payment.gateway.model.PaymentModel

interface PaymentHandler {

    fun startPayment(
        paymentModel: PaymentModel,
        environment: PaymentEnvironment
    ) {
        EnvironmentState.environment = environment
    }


    companion object EnvironmentState {

        var environment: PaymentEnvironment = PaymentEnvironment.RELEASE
    }

}
