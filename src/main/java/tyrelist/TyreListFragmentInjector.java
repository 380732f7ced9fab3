/*
 * Static injection steps for TyreListFragment, each writing one dependency (router, analytics,
 * filter history, experimentation registry) into its own field of the fragment. Each method
 * touches a different field, so they can run in any order, but the fragment sees a dependency only
 * after its method has run.
 */
package tyrelist;

import analytics5.AnalyticsController;
import app.filterhistory.HistoryFilterRepository;
import app.navigation3.AppRouter;
import de.lanvivex.product.ui.fragment.listing.tyre.TyreListFragment;
import experimentation.ExperimentationRegistry;

public final class TyreListFragmentInjector {

    public static void injectAppRouter(TyreListFragment fragment, AppRouter activityNavigator) {
        fragment.navController = activityNavigator;
    }

    public static void injectAnalyticsController(TyreListFragment fragment, AnalyticsController analyticsController) {
        fragment.analytics = analyticsController;
    }

    public static void injectHistory(TyreListFragment fragment, HistoryFilterRepository history) {
        fragment.history = history;
    }

    public static void injectExperimentationRegistry(TyreListFragment fragment, ExperimentationRegistry experimentationRegistry) {
        fragment.experimentationRegistry = experimentationRegistry;
    }
}
