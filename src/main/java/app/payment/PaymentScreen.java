package app.payment;

import uj1.n0_2;

public interface PaymentScreen {
    void dismiss();

    void attachScope(n0_2 scope);

    /**
     * Returns nothing, so outcomes reach callers through the PaymentActionListener passed in.
     */
    void showPaymentMethod(PaymentMethod paymentMethod, PaymentActionListener paymentActionListener);
}
