package checkoutjoin;

import app.address6.AddressUseCase;
import app.navigation3.AppRouter;
import de.lanvivex.checkout.ui.modal.CheckoutJoinBottomModalDialog;

public final class CheckoutJoinBottomModalDialogInjector {

    public static void injectAppRouter(CheckoutJoinBottomModalDialog value, AppRouter activityNavigator) {
        value.route = activityNavigator;
    }

    public static void injectAddressUseCase(CheckoutJoinBottomModalDialog value, AddressUseCase addressUseCase) {
        value.addressesInteractor = addressUseCase;
    }
}
