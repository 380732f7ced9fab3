/*
 * Two static setters write a router and an analytics controller straight into a CardListFragment's
 * fields with no null check, so the two calls may come in any order.
 */
package cardlist;

import analytics5.AnalyticsController;
import app.navigation3.AppRouter;
import de.lanvivex.card.ui.fragment.CardListFragment;

public final class CardListFragmentInjector {

    public static void injectAppRouter(CardListFragment fragment, AppRouter activityNavigator) {
        fragment.navController = activityNavigator;
    }

    public static void injectAnalyticsController(CardListFragment fragment, AnalyticsController analyticsController) {
        fragment.analytics = analyticsController;
    }
}
