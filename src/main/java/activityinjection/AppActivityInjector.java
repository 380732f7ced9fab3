/*
 * Writes an AppActivity's router and dispatcherProvider fields from the values passed in. Each
 * static method sets one field, so the two can be called in either order.
 */
package activityinjection;

import app.navigation3.AppRouter;
import de.lanvivex.gmbh.ui.activity.AppActivity;
import dispatchers.DispatcherProvider;

public final class AppActivityInjector {

    public static void injectActivityNavigator(AppActivity activity, AppRouter activityNavigator) {
        activity.router = activityNavigator;
    }

    public static void injectDispatcherProvider(AppActivity activity, DispatcherProvider dispatcher) {
        activity.dispatcherProvider = dispatcher;
    }
}
