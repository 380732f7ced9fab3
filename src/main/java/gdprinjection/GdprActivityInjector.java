package gdprinjection;

import activitynav.ActivityNavigator;
import de.lanvivex.gdpr.GdprActivity;

public final class GdprActivityInjector {

    public static void injectActivityNavigator(GdprActivity activity, ActivityNavigator activityNavigator) {
        activity.activityNavigator = activityNavigator;
    }
}
