/*
 * Lets a DialogGuestMode get its router from outside: injectRouter stores the given AppRouter in
 * the dialog's route field, replacing any earlier one.
 */
package guestmode;

import app.navigation3.AppRouter;
import de.lanvivex.authentication.ui.dialog.DialogGuestMode;

public final class DialogGuestModeInjector {

    public static void injectRouter(DialogGuestMode value, AppRouter activityNavigator) {
        value.route = activityNavigator;
    }
}
