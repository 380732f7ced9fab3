/*
 * Declares one method that fills a CheckoutJoinBottomModalDialog's dependencies.
 */
package checkout.joindialog;

import de.lanvivex.checkout.ui.modal.CheckoutJoinBottomModalDialog;

public interface CheckoutJoinDialogInjector {
    void inject(CheckoutJoinBottomModalDialog dialog);
}
