package app.actions;

import de.lanvivex.checkout.ui.dialog.DialogUnsuccPayment;

/**
 * Generated injector of DialogUnsuccPayment: the fragment component implements it.
 */
public interface PaymentFailurePresenter {
    void injectDialogUnsuccPayment(DialogUnsuccPayment dialog);
}
