/*
 * A static setter that stores the given AppRouter in the route field of a
 * DialogRecalculateBlocked.
 */
package checkoutdialogs;

import app.navigation3.AppRouter;
import de.lanvivex.checkout.ui.dialog.DialogRecalculateBlocked;

public final class DialogRecalculateBlockedInjector {

    public static void injectRouter(DialogRecalculateBlocked value, AppRouter activityNavigator) {
        value.route = activityNavigator;
    }
}
