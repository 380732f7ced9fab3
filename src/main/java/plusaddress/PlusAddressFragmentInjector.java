/*
 * Static helpers that set PlusAddressFragment's dependencies. Each method stores its argument, as
 * given, in one field of the fragment: the AppRouter goes to navController, the analytics
 * controller to analytics.
 */
package plusaddress;

import analytics5.AnalyticsController;
import app.navigation3.AppRouter;
import de.lanvivex.checkout.plus.ui.fragment.address.PlusAddressFragment;

public final class PlusAddressFragmentInjector {

    public static void injectAnalyticsController(PlusAddressFragment fragment, AnalyticsController analyticsController) {
        fragment.analytics = analyticsController;
    }

    public static void injectAppRouter(PlusAddressFragment fragment, AppRouter activityNavigator) {
        fragment.navController = activityNavigator;
    }
}
