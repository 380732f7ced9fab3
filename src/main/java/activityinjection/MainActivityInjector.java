/*
 * Writes a MainActivity's fields directly: the NavigationMediator goes into navigationMediator and
 * the AnalyticsController into tracker. Each static method sets one field, so order does not
 * matter.
 */
package activityinjection;

import analytics5.AnalyticsController;
import de.lanvivex.gmbh.ui.activity.MainActivity;
import mediator.NavigationMediator;

public final class MainActivityInjector {

    public static void injectMainNavigator(MainActivity activity, NavigationMediator mainNavigator) {
        activity.navigationMediator = mainNavigator;
    }

    public static void injectAnalyticsSender(MainActivity activity, AnalyticsController analyticsController) {
        activity.tracker = analyticsController;
    }
}
