/*
 * Static helpers that set PlusOrderSummaryFragment's dependencies. Each method writes its
 * argument, unchanged, into one field: the AppRouter into navController, the analytics controller
 * into analytics.
 */
package plusordersummary;

import analytics5.AnalyticsController;
import app.navigation3.AppRouter;
import de.lanvivex.checkout.plus.ui.fragment.order.PlusOrderSummaryFragment;

public final class PlusOrderSummaryFragmentInjector {

    public static void injectAppRouter(PlusOrderSummaryFragment fragment, AppRouter activityNavigator) {
        fragment.navController = activityNavigator;
    }

    public static void injectAnalyticsController(PlusOrderSummaryFragment fragment, AnalyticsController analyticsController) {
        fragment.analytics = analyticsController;
    }
}
