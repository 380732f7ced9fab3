package tyrelist;

import analytics5.AnalyticsController;
import app.navigation3.AppRouter;
import de.lanvivex.product.ui.fragment.listing.tyre.TyreListFragment;
import experimentation.ExperimentationRegistry;
import tyrefilter.TyreFilterRepository;

public final class TyreListFragmentInjector {

    public static void injectAppRouter(TyreListFragment fragment, AppRouter activityNavigator) {
        fragment.navController = activityNavigator;
    }

    public static void injectAnalyticsController(TyreListFragment fragment, AnalyticsController analyticsController) {
        fragment.analytics = analyticsController;
    }

    public static void injectTyreFilterRepository(TyreListFragment fragment, TyreFilterRepository tyreFilterRepository) {
        fragment.tyreFilterRepository = tyreFilterRepository;
    }

    public static void injectExperimentationRegistry(TyreListFragment fragment, ExperimentationRegistry experimentationRegistry) {
        fragment.experimentationRegistry = experimentationRegistry;
    }
}
