/*
 * Three static setters write a router, a DataStorePrefs and an analytics controller straight into
 * a CategoriesFragment's fields with no checks, so they may run in any order.
 */
package categories;

import analytics5.AnalyticsController;
import app.navigation3.AppRouter;
import app.prefs2.DataStorePrefs;
import de.lanvivex.categories.category.CategoriesFragment;

public final class CategoriesFragmentInjector {

    public static void injectAppRouter(CategoriesFragment fragment, AppRouter activityNavigator) {
        fragment.navController = activityNavigator;
    }

    public static void injectUserPrefsDataStore(CategoriesFragment fragment, DataStorePrefs userPrefsDataStore) {
        fragment.userPrefsDataStore = userPrefsDataStore;
    }

    public static void injectAnalyticsController(CategoriesFragment fragment, AnalyticsController analyticsController) {
        fragment.analytics = analyticsController;
    }
}
