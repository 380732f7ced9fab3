/*
 * Gives a SupportFragment its router, analytics controller and dispatcher provider by writing its
 * fields directly, one static method per dependency; each call overwrites whatever the field held
 * before.
 */
package supportschedule;

import analytics5.AnalyticsController;
import app.navigation3.AppRouter;
import de.lanvivex.support.fragment.schedule.SupportFragment;
import dispatchers.DispatcherProvider;

public final class SupportFragmentInjector {

    /**
     * The router parameter is stored in the fragment's navController field.
     */
    public static void injectAppRouter(SupportFragment fragment, AppRouter activityNavigator) {
        fragment.navController = activityNavigator;
    }

    public static void injectAnalyticsController(SupportFragment fragment, AnalyticsController analyticsController) {
        fragment.analytics = analyticsController;
    }

    public static void injectDispatcherProvider(SupportFragment fragment, DispatcherProvider dispatcherProvider) {
        fragment.dispatcherProvider = dispatcherProvider;
    }
}
