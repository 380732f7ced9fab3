package reviewlist;

import app.navigation3.AppRouter;
import de.lanvivex.review.ui.fragment.reviewlist.ReviewListFragment;
import tracking.EventTracker;

public final class ReviewListInjector {

    public static void injectRouter(ReviewListFragment fragment, AppRouter activityNavigator) {
        fragment.navController = activityNavigator;
    }

    public static void injectTracker(ReviewListFragment fragment, EventTracker tracker) {
        fragment.tracker = tracker;
    }
}
