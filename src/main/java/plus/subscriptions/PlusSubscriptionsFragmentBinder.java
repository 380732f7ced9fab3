/*
 * Static helpers that write collaborators straight into a PlusSubscriptionsFragment's fields,
 * putting the analytics controller into analytics and the router into navController. Each call
 * overwrites the old value without any check, so a null argument is stored as it is.
 */
package plus.subscriptions;

import de.lanvivex.plus.ui.fragment.plans.PlusSubscriptionsFragment;

import app.navigation3.AppRouter;

import analytics5.AnalyticsController;

import app.di.FragmentInjectable;

public abstract class PlusSubscriptionsFragmentBinder implements FragmentInjectable {
    public static void injectAnalyticsController(PlusSubscriptionsFragment fragment, AnalyticsController analytics) {
        fragment.analytics = analytics;
    }

    public static void injectRouter(PlusSubscriptionsFragment fragment, AppRouter router) {
        fragment.navController = router;
    }
}
