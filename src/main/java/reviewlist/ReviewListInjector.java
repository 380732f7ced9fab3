/*
 * Writes a router and an analytics controller into a ReviewListFragment, one static method per
 * field; the calls are independent of each other.
 */
package reviewlist;

import app.navigation3.AppRouter;
import de.lanvivex.review.ui.fragment.reviewlist.ReviewListFragment;
import analytics5.AnalyticsController;

public final class ReviewListInjector {

    public static void injectRouter(ReviewListFragment fragment, AppRouter activityNavigator) {
        fragment.navController = activityNavigator;
    }

    public static void injectAnalytics(ReviewListFragment fragment, AnalyticsController analytics) {
        fragment.analytics = analytics;
    }
}
