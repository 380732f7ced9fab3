/*
 * Two static setters fill a ResetCodeFragment's navController and analytics fields. Each only
 * assigns its value, so the fragment has both after both have run.
 */
package reset;

import app.navigation3.AppRouter;
import de.lanvivex.checkout.ui.fragment.reset.ResetCodeFragment;
import analytics5.AnalyticsController;

public final class ResetCodeInjector {

    public static void injectRouter(ResetCodeFragment fragment, AppRouter activityNavigator) {
        fragment.navController = activityNavigator;
    }

    public static void injectAnalytics(ResetCodeFragment fragment, AnalyticsController analytics) {
        fragment.analytics = analytics;
    }
}
