/*
 * Static helpers that set PlusBenefitsMoreFragment's dependencies. Each method writes its
 * argument, as given, into one fragment field: the AppRouter into navController, the analytics
 * controller into analytics.
 */
package plusbenefits;

import analytics5.AnalyticsController;
import app.navigation3.AppRouter;
import de.lanvivex.plus.ui.fragment.learn.PlusBenefitsMoreFragment;

public final class PlusBenefitsMoreFragmentInjector {

    public static void injectAppRouter(PlusBenefitsMoreFragment fragment, AppRouter activityNavigator) {
        fragment.navController = activityNavigator;
    }

    public static void injectAnalyticsController(PlusBenefitsMoreFragment fragment, AnalyticsController analyticsController) {
        fragment.analytics = analyticsController;
    }
}
