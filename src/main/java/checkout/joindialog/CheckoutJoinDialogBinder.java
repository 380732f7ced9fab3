/*
 * Static setters that write injected dependencies directly into fields of
 * CheckoutJoinBottomModalDialog, one field per method.
 */
package checkout.joindialog;

import app.address6.AddressUseCase;

import dagger.MembersInjector;

import de.lanvivex.checkout.ui.modal.CheckoutJoinBottomModalDialog;

import app.navigation3.AppRouter;

public abstract class CheckoutJoinDialogBinder implements MembersInjector {

    public static void setDialogModel(CheckoutJoinBottomModalDialog instance, AddressUseCase interactor) {
        instance.addressesInteractor = interactor;
    }

    public static void setDialogCallback(CheckoutJoinBottomModalDialog instance, AppRouter route) {
        instance.route = route;
    }
}
