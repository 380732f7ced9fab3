/*
 * Writes dependencies straight into an ActiveOffersFragment's fields. injectRouter stores the
 * AppRouter in the navController field, and injectAnalytics stores the AnalyticsController in
 * analytics. The two touch different fields, so they can be called in either order.
 */
package activeoffers;

import app.navigation3.AppRouter;
import de.lanvivex.coupons.ui.fragment.activeoffers.ActiveOffersFragment;
import analytics5.AnalyticsController;

public final class ActiveOffersInjector {

    public static void injectRouter(ActiveOffersFragment fragment, AppRouter activityNavigator) {
        fragment.navController = activityNavigator;
    }

    public static void injectAnalytics(ActiveOffersFragment fragment, AnalyticsController analytics) {
        fragment.analytics = analytics;
    }
}
