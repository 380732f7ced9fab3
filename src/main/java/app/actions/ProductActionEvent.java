package app.actions;

import de.lanvivex.checkout.ui.dialog.DialogUnavailablePayment;

/**
 * Generated injector of DialogUnavailablePayment: the fragment component implements it.
 */
public interface ProductActionEvent {
    void injectDialogUnavailablePayment(DialogUnavailablePayment dialog);
}
