/*
 * Shows payment UI, handles payment start and cancellation, and saves or restores payment state in
 * a Bundle.
 */
package app.checkout.summary;

import android.os.Bundle;

import de.lanvivex.domain.checkout.data.PaymentUI;
import de.lanvivex.payment.gateway.model.PaymentModel;

public interface PaymentView {

    void onPaymentCancelled();

    void onPaymentStarted(PaymentModel model, Bundle state);

    void restorePayment(Bundle state);

    void savePayment(Bundle state);

    void showPaymentUi(PaymentUI paymentUi);
}
