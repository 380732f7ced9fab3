/*
 * Receives a payment result together with an ActionHandler from the action package.
 */
package app.payment;

import action.ActionHandler;

public interface PaymentResultListener {
    void onResult(PaymentResult result, ActionHandler actionHandler);
}
