/*
 * Two static setters write an analytics controller and a router straight into a CarsListFragment's
 * fields without checks, and each call replaces whatever the field held.
 */
package carlist;

import analytics5.AnalyticsController;
import app.navigation3.AppRouter;
import de.lanvivex.cars.fragment.CarsListFragment;

public final class CarsListFragmentInjector {

    public static void injectAnalyticsController(CarsListFragment fragment, AnalyticsController analyticsController) {
        fragment.analytics = analyticsController;
    }

    public static void injectAppRouter(CarsListFragment fragment, AppRouter activityNavigator) {
        fragment.navController = activityNavigator;
    }
}
