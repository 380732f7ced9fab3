package activeoffers;

import app.navigation3.AppRouter;
import de.lanvivex.coupons.ui.fragment.activeoffers.ActiveOffersFragment;
import tracking.EventTracker;

public final class ActiveOffersInjector {

    public static void injectRouter(ActiveOffersFragment fragment, AppRouter activityNavigator) {
        fragment.navController = activityNavigator;
    }

    public static void injectTracker(ActiveOffersFragment fragment, EventTracker tracker) {
        fragment.tracker = tracker;
    }
}
