/*
 * Static setters that write a router and an analytics controller straight into WishlistFragment's
 * fields, replacing whatever each field held.
 */
package wishlist;

import analytics5.AnalyticsController;
import app.navigation3.AppRouter;
import de.lanvivex.wishlist.WishlistFragment;

public final class WishlistFragmentInjector {

    /**
     * The activityNavigator parameter lands in the fragment's navController field.
     */
    public static void injectAppRouter(WishlistFragment fragment, AppRouter activityNavigator) {
        fragment.navController = activityNavigator;
    }

    public static void injectAnalyticsController(WishlistFragment fragment, AnalyticsController analyticsController) {
        fragment.analytics = analyticsController;
    }
}
