/*
 * Injects a PaylinkOrderSummaryFragment by assigning straight to its fields: the AppRouter to
 * navController and the AnalyticsController to analytics. The two setters do not depend on each
 * other, so their order does not matter.
 */
package paylinksummary;

import analytics5.AnalyticsController;
import app.navigation3.AppRouter;
import de.lanvivex.paylink.ordersummary.PaylinkOrderSummaryFragment;

public final class PaylinkOrderSummaryFragmentInjector {

    public static void injectAppRouter(PaylinkOrderSummaryFragment fragment, AppRouter activityNavigator) {
        fragment.navController = activityNavigator;
    }

    public static void injectAnalyticsController(PaylinkOrderSummaryFragment fragment, AnalyticsController analyticsController) {
        fragment.analytics = analyticsController;
    }
}
