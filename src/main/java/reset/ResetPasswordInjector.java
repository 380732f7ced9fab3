package reset;

import app.navigation3.AppRouter;
import de.lanvivex.checkout.ui.fragment.reset.ResetPasswordFragment;
import tracking.EventTracker;

public final class ResetPasswordInjector {

    public static void injectRouter(ResetPasswordFragment fragment, AppRouter activityNavigator) {
        fragment.navController = activityNavigator;
    }

    public static void injectTracker(ResetPasswordFragment fragment, EventTracker tracker) {
        fragment.tracker = tracker;
    }
}
