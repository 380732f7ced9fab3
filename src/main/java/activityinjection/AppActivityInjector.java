package activityinjection;

import activitynav.ActivityNavigator;
import de.lanvivex.gmbh.ui.activity.AppActivity;
import dispatchers.DispatcherProvider;

public final class AppActivityInjector {

    public static void injectActivityNavigator(AppActivity activity, ActivityNavigator activityNavigator) {
        activity.activityNavigator = activityNavigator;
    }

    public static void injectDispatcherProvider(AppActivity activity, DispatcherProvider dispatcher) {
        activity.dispatcherProvider = dispatcher;
    }
}
