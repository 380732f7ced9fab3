/*
 * Two static setters write a router and an analytics controller straight into a CartFragment's
 * fields without checks, so they may run in any order.
 */
package cart;

import analytics5.AnalyticsController;
import app.navigation3.AppRouter;
import de.lanvivex.cart.ui.fragment.cart.CartFragment;

public final class CartFragmentInjector {

    public static void injectAppRouter(CartFragment fragment, AppRouter activityNavigator) {
        fragment.navController = activityNavigator;
    }

    public static void injectAnalyticsController(CartFragment fragment, AnalyticsController analyticsController) {
        fragment.analytics = analyticsController;
    }
}
