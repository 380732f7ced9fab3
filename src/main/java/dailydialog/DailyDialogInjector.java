/*
 * Fills a DailyDialog's dependencies by writing straight into its fields: its router, check-in use
 * case and dispatcher provider. The three methods share no state and can run in any order; each
 * one overwrites just its own field.
 */
package dailydialog;

import app.navigation3.AppRouter;
import checkin.CheckInUseCase;
import de.lanvivex.gamification.dialog.daily.DailyDialog;
import dispatchers.DispatcherProvider;

public final class DailyDialogInjector {

    public static void injectRoute(DailyDialog dialog, AppRouter route) {
        dialog.route = route;
    }

    public static void injectCheckInInteractor(DailyDialog dialog, CheckInUseCase checkInInteractor) {
        dialog.checkInInteractor = checkInInteractor;
    }

    public static void injectDispatcherProvider(DailyDialog dialog, DispatcherProvider dispatcherProvider) {
        dialog.dispatcherProvider = dispatcherProvider;
    }
}
