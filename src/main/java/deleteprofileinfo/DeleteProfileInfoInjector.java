/*
 * Gives a DeleteProfileInfoFragment its router, dispatcher provider and analytics controller by
 * writing the fragment's fields directly, one static method per field; each call sets a different
 * field, so their order does not matter.
 */
package deleteprofileinfo;

import analytics5.AnalyticsController;
import app.navigation3.AppRouter;
import dispatchers.DispatcherProvider;
import de.lanvivex.profile.fragment.delete.info.DeleteProfileInfoFragment;

public final class DeleteProfileInfoInjector {

    public static void injectRouter(DeleteProfileInfoFragment fragment, AppRouter activityNavigator) {
        fragment.router = activityNavigator;
    }

    public static void injectDispatcherProvider(DeleteProfileInfoFragment fragment, DispatcherProvider dispatcher) {
        fragment.dispatcherProvider = dispatcher;
    }

    public static void injectAnalyticsController(DeleteProfileInfoFragment fragment, AnalyticsController analyticsController) {
        fragment.analytics = analyticsController;
    }
}
