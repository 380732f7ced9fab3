/*
 * Two static setters fill a ResetPasswordFragment's navController and analytics fields. Each only
 * assigns its value, so a repeated call replaces the value set before.
 */
package reset;

import app.navigation3.AppRouter;
import de.lanvivex.checkout.ui.fragment.reset.ResetPasswordFragment;
import analytics5.AnalyticsController;

public final class ResetPasswordInjector {

    public static void injectRouter(ResetPasswordFragment fragment, AppRouter activityNavigator) {
        fragment.navController = activityNavigator;
    }

    public static void injectAnalytics(ResetPasswordFragment fragment, AnalyticsController analytics) {
        fragment.analytics = analytics;
    }
}
