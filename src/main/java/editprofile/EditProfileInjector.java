/*
 * Sets the router and analytics controller on an EditProfileFragment through direct field writes,
 * one static method per field; the router lands in the fragment's navController field.
 */
package editprofile;

import app.navigation3.AppRouter;
import de.lanvivex.profile.fragment.edit.EditProfileFragment;
import analytics5.AnalyticsController;

public final class EditProfileInjector {

    public static void injectRouter(EditProfileFragment fragment, AppRouter activityNavigator) {
        fragment.navController = activityNavigator;
    }

    public static void injectAnalytics(EditProfileFragment fragment, AnalyticsController analytics) {
        fragment.analytics = analytics;
    }
}
