package app.actions;

import de.lanvivex.checkout.ui.dialog.DialogRecalculateBlocked;

/**
 * Generated injector of DialogRecalculateBlocked: the fragment component implements it.
 */
public interface PaymentActionListener {
    void injectDialogRecalculateBlocked(DialogRecalculateBlocked dialog);
}
