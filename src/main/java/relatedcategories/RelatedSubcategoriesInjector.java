/*
 * Two static setters fill a RelatedSubcategoriesFragment's navController and analytics fields.
 * Each only assigns the value it is given, so a later call replaces an earlier one.
 */
package relatedcategories;

import app.navigation3.AppRouter;
import de.lanvivex.categories.related.RelatedSubcategoriesFragment;
import analytics5.AnalyticsController;

public final class RelatedSubcategoriesInjector {

    public static void injectNavController(RelatedSubcategoriesFragment fragment, AppRouter activityNavigator) {
        fragment.navController = activityNavigator;
    }

    public static void injectAnalytics(RelatedSubcategoriesFragment fragment, AnalyticsController analytics) {
        fragment.analytics = analytics;
    }
}
