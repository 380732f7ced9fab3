/*
 * A static setter that stores the given AppRouter in the route field of a
 * DialogUnavailablePayment.
 */
package checkoutdialogs;

import app.navigation3.AppRouter;
import de.lanvivex.checkout.ui.dialog.DialogUnavailablePayment;

public final class DialogUnavailablePaymentInjector {

    public static void injectRouter(DialogUnavailablePayment value, AppRouter activityNavigator) {
        value.route = activityNavigator;
    }
}
