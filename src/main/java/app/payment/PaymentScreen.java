/*
 * Payment UI contract: show a payment method with an action listener, attach a coroutine scope,
 * and dismiss.
 */
package app.payment;

import kotlinx.coroutines.CoroutineScope;

public interface PaymentScreen {
    void dismiss();

    void attachScope(CoroutineScope scope);

    void showPaymentMethod(PaymentMethod paymentMethod, PaymentActionListener paymentActionListener);
}
