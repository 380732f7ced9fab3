/*
 * Static helpers that set PlusProfileFragment's dependencies. injectRouter stores the AppRouter in
 * navController, and injectAnalyticsController stores the analytics controller in analytics.
 */
package plusprofile;

import analytics5.AnalyticsController;
import app.navigation3.AppRouter;
import de.lanvivex.plus.ui.fragment.profile.PlusProfileFragment;

public final class PlusProfileInjector {

    public static void injectRouter(PlusProfileFragment fragment, AppRouter activityNavigator) {
        fragment.navController = activityNavigator;
    }

    public static void injectAnalyticsController(PlusProfileFragment fragment, AnalyticsController analyticsController) {
        fragment.analytics = analyticsController;
    }
}
