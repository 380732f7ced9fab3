/*
 * Writes a SplashActivity's fields directly: the AnalyticsController goes into analytics and the
 * DispatcherProvider into dispatcherProvider. Each static method sets one field, so order does not
 * matter.
 */
package activityinjection;

import analytics5.AnalyticsController;
import de.lanvivex.gmbh.ui.activity.SplashActivity;
import dispatchers.DispatcherProvider;

public final class SplashActivityInjector {

    public static void injectAnalyticsSender(SplashActivity activity, AnalyticsController analyticsController) {
        activity.analytics = analyticsController;
    }

    public static void injectDispatcherProvider(SplashActivity activity, DispatcherProvider dispatcher) {
        activity.dispatcherProvider = dispatcher;
    }
}
