/*
 * Static helpers that set PlusInfoFragment's dependencies. Each one stores its argument, as given,
 * in one fragment field: the AppRouter in navController, the analytics in analytics.
 */
package plusinfo;

import analytics5.AnalyticsController;
import app.navigation3.AppRouter;
import de.lanvivex.plus.ui.fragment.info.PlusInfoFragment;

public final class PlusInfoFragmentInjector {

    public static void injectAppRouter(PlusInfoFragment fragment, AppRouter activityNavigator) {
        fragment.navController = activityNavigator;
    }

    public static void injectAnalyticsController(PlusInfoFragment fragment, AnalyticsController analyticsController) {
        fragment.analytics = analyticsController;
    }
}
