package activityinjection;

import analytics5.AnalyticsController;
import de.lanvivex.gmbh.ui.activity.MainActivity;
import mainnav.MainNavigator;

public final class MainActivityInjector {

    public static void injectMainNavigator(MainActivity activity, MainNavigator mainNavigator) {
        activity.mainNavigator = mainNavigator;
    }

    public static void injectAnalyticsSender(MainActivity activity, AnalyticsController analyticsController) {
        activity.analyticsSender = analyticsController;
    }
}
