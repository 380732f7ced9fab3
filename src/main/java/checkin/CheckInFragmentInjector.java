/*
 * Static setters that fill a CheckInFragment: the AppRouter goes into its navController field and
 * the AnalyticsController into its analytics field.
 */
package checkin;

import analytics5.AnalyticsController;
import app.navigation3.AppRouter;
import de.lanvivex.gamification.fragment.check.CheckInFragment;

public final class CheckInFragmentInjector {

    public static void injectAppRouter(CheckInFragment fragment, AppRouter activityNavigator) {
        fragment.navController = activityNavigator;
    }

    public static void injectAnalyticsController(CheckInFragment fragment, AnalyticsController analyticsController) {
        fragment.analytics = analyticsController;
    }
}
