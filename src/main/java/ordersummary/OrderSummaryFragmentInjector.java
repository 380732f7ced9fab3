/*
 * Fills two fields of an OrderSummaryFragment by direct assignment: the AppRouter goes into
 * navController and the AnalyticsController into the field named presenter.
 */
package ordersummary;

import analytics5.AnalyticsController;
import app.navigation3.AppRouter;
import de.lanvivex.checkout.ui.fragment.order.OrderSummaryFragment;

public final class OrderSummaryFragmentInjector {

    public static void injectAppRouter(OrderSummaryFragment fragment, AppRouter activityNavigator) {
        fragment.navController = activityNavigator;
    }

    public static void injectAnalyticsController(OrderSummaryFragment fragment, AnalyticsController analyticsController) {
        fragment.presenter = analyticsController;
    }
}
