package editprofile;

import app.navigation3.AppRouter;
import de.lanvivex.profile.fragment.edit.EditProfileFragment;
import tracking.EventTracker;

public final class EditProfileInjector {

    public static void injectRouter(EditProfileFragment fragment, AppRouter activityNavigator) {
        fragment.navController = activityNavigator;
    }

    public static void injectTracker(EditProfileFragment fragment, EventTracker tracker) {
        fragment.tracker = tracker;
    }
}
