/*
 * Three static setters fill a ProductPromoListFragment's navController, analytics and history
 * fields from the given values. Each only assigns, so calling one again replaces the earlier
 * value, and the fragment has all three only after every setter has run.
 */
package promolisting;

import analytics5.Analytics;
import app.filterhistory.HistoryFilterRepository;
import app.navigation3.AppRouter;
import de.lanvivex.product.ui.fragment.listing.promo.ProductPromoListFragment;

public final class ProductPromoListInjector {

    public static void injectRouter(ProductPromoListFragment fragment, AppRouter activityNavigator) {
        fragment.navController = activityNavigator;
    }

    public static void injectAnalytics(ProductPromoListFragment fragment, Analytics analytics) {
        fragment.analytics = analytics;
    }

    public static void injectHistory(ProductPromoListFragment fragment, HistoryFilterRepository history) {
        fragment.history = history;
    }
}
