/*
 * Static helpers that inject dependencies into a ReviewListFragment by assigning its fields
 * directly: setAdapter stores the router in navController, and setListener stores the tracker in
 * analytics.
 */
package reviewlist;

import de.lanvivex.review.ui.fragment.reviewlist.ReviewListFragment;

import analytics5.AnalyticsController;

import app.di.FragmentInjectable;

import app.navigation3.AppRouter;

public abstract class ReviewListBinder implements FragmentInjectable {

    public static void setAdapter(ReviewListFragment object, AppRouter router) {
        object.navController = router;
    }

    public static void setListener(ReviewListFragment object, AnalyticsController tracker) {
        object.analytics = tracker;
    }
}
