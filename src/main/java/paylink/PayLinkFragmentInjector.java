/*
 * Sets two PayLinkFragment fields by plain assignment: injectAppRouter fills navController and
 * injectAnalyticsController fills analytics; each method touches only its own field.
 */
package paylink;

import analytics5.AnalyticsController;
import app.navigation3.AppRouter;
import de.lanvivex.paylink.paylink.PayLinkFragment;

public final class PayLinkFragmentInjector {

    public static void injectAppRouter(PayLinkFragment fragment, AppRouter activityNavigator) {
        fragment.navController = activityNavigator;
    }

    public static void injectAnalyticsController(PayLinkFragment fragment, AnalyticsController analyticsController) {
        fragment.analytics = analyticsController;
    }
}
