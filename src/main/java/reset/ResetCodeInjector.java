package reset;

import app.navigation3.AppRouter;
import de.lanvivex.checkout.ui.fragment.reset.ResetCodeFragment;
import tracking.EventTracker;

public final class ResetCodeInjector {

    public static void injectRouter(ResetCodeFragment fragment, AppRouter activityNavigator) {
        fragment.navController = activityNavigator;
    }

    public static void injectTracker(ResetCodeFragment fragment, EventTracker tracker) {
        fragment.tracker = tracker;
    }
}
