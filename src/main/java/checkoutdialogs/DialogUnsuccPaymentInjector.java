/*
 * A static setter that stores the given AppRouter in the route field of a DialogUnsuccPayment.
 */
package checkoutdialogs;

import app.navigation3.AppRouter;
import de.lanvivex.checkout.ui.dialog.DialogUnsuccPayment;

public final class DialogUnsuccPaymentInjector {

    public static void injectRouter(DialogUnsuccPayment value, AppRouter activityNavigator) {
        value.route = activityNavigator;
    }
}
