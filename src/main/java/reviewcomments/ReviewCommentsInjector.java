package reviewcomments;

import app.navigation3.AppRouter;
import de.lanvivex.review.ui.fragment.review.ReviewCommentsFragment;
import tracking.EventTracker;

public final class ReviewCommentsInjector {

    public static void injectRouter(ReviewCommentsFragment fragment, AppRouter activityNavigator) {
        fragment.navController = activityNavigator;
    }

    public static void injectTracker(ReviewCommentsFragment fragment, EventTracker tracker) {
        fragment.tracker = tracker;
    }
}
