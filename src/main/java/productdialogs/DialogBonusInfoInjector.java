/*
 * Static helpers that set DialogBonusInfo's dependencies. injectRouter stores the AppRouter in the
 * route field, and injectAnalytics stores the analytics controller in analytics.
 */
package productdialogs;

import app.navigation3.AppRouter;
import de.lanvivex.product.ui.dialog.DialogBonusInfo;
import analytics5.AnalyticsController;

public final class DialogBonusInfoInjector {

    public static void injectRouter(DialogBonusInfo value, AppRouter activityNavigator) {
        value.route = activityNavigator;
    }

    public static void injectAnalytics(DialogBonusInfo value, AnalyticsController analytics) {
        value.analytics = analytics;
    }
}
