package activityinjection;

import analyticssending.AnalyticsSender;
import de.lanvivex.gmbh.ui.activity.SplashActivity;
import dispatchers.DispatcherProvider;

public final class SplashActivityInjector {

    public static void injectAnalyticsSender(SplashActivity activity, AnalyticsSender analyticsController) {
        activity.analyticsSender = analyticsController;
    }

    public static void injectDispatcherProvider(SplashActivity activity, DispatcherProvider dispatcher) {
        activity.dispatcherProvider = dispatcher;
    }
}
