/*
 * Writes the given AppRouter straight into an OrdersHistoryFragment's navController field; the
 * fragment then holds that same router instance.
 */
package ordershistory;

import app.navigation3.AppRouter;
import de.lanvivex.profile.fragment.history.list.OrdersHistoryFragment;

public final class OrdersHistoryFragmentInjector {

    public static void injectAppRouter(OrdersHistoryFragment fragment, AppRouter activityNavigator) {
        fragment.navController = activityNavigator;
    }
}
