/*
 * Injects the router by writing it straight into the activity's navController field, replacing any
 * earlier value.
 */
package gdprinjection;

import app.navigation3.AppRouter;
import de.lanvivex.gdpr.GdprActivity;

public final class GdprActivityInjector {

    public static void injectActivityNavigator(GdprActivity activity, AppRouter activityNavigator) {
        activity.navController = activityNavigator;
    }
}
