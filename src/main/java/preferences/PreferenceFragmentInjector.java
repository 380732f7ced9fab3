/*
 * Static helpers that set PreferenceFragment's dependencies. Each method writes one argument,
 * unchanged, into a single field of the fragment: analytics, dispatchersProvider, router or
 * pushTokenDispatcher.
 */
package preferences;

import analytics5.AnalyticsController;
import app.callbacks.StatusListener;
import app.navigation3.AppRouter;
import de.lanvivex.profile.fragment.settings.PreferenceFragment;
import dispatchers.DispatcherProvider;

public final class PreferenceFragmentInjector {

    public static void injectAnalyticsController(PreferenceFragment value, AnalyticsController analyticsController) {
        value.analytics = analyticsController;
    }

    public static void injectDispatcherProvider(PreferenceFragment value, DispatcherProvider dispatcher) {
        value.dispatchersProvider = dispatcher;
    }

    public static void injectRouter(PreferenceFragment value, AppRouter activityNavigator) {
        value.router = activityNavigator;
    }

    /**
     * The push token dispatcher has the type StatusListener and is kept in the pushTokenDispatcher
     * field.
     */
    public static void injectPushTokenDispatcher(PreferenceFragment value, StatusListener pushTokenDispatcher) {
        value.pushTokenDispatcher = pushTokenDispatcher;
    }
}
