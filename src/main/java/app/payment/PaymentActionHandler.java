/*
 * Handles an Adyen checkout Action against an Activity and also exposes an ActionHandler delegate.
 */
package app.payment;

import android.app.Activity;

import com.adyen.checkout.components.core.action.Action;

public interface PaymentActionHandler extends PaymentDelegateHolder {
    void handleAction(Action action, Activity activity);
}
