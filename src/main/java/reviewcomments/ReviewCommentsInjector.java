/*
 * Writes a router and an analytics controller into a ReviewCommentsFragment, one static method
 * each; they set different fields, so any order works.
 */
package reviewcomments;

import app.navigation3.AppRouter;
import de.lanvivex.review.ui.fragment.review.ReviewCommentsFragment;
import analytics5.AnalyticsController;

public final class ReviewCommentsInjector {

    public static void injectRouter(ReviewCommentsFragment fragment, AppRouter activityNavigator) {
        fragment.navController = activityNavigator;
    }

    public static void injectAnalytics(ReviewCommentsFragment fragment, AnalyticsController analytics) {
        fragment.analytics = analytics;
    }
}
