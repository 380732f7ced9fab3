package promolisting;

import app.filterhistory.HistoryFilterRepository;
import app.navigation3.AppRouter;
import de.lanvivex.product.ui.fragment.listing.promo.ProductPromoListFragment;
import tracking.EventTracker;

public final class ProductPromoListInjector {

    public static void injectRouter(ProductPromoListFragment fragment, AppRouter activityNavigator) {
        fragment.navController = activityNavigator;
    }

    public static void injectTracker(ProductPromoListFragment fragment, EventTracker tracker) {
        fragment.tracker = tracker;
    }

    public static void injectHistory(ProductPromoListFragment fragment, HistoryFilterRepository history) {
        fragment.history = history;
    }
}
