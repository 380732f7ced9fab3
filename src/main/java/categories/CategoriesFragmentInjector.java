package categories;

import analytics5.AnalyticsController;
import app.navigation3.AppRouter;
import de.lanvivex.categories.category.CategoriesFragment;

public final class CategoriesFragmentInjector {

    public static void injectAppRouter(CategoriesFragment fragment, AppRouter activityNavigator) {
        fragment.navController = activityNavigator;
    }

    public static void injectCategoryRepository(CategoriesFragment fragment, Object categoryRepository) {
        fragment.categoryRepository = categoryRepository;
    }

    public static void injectAnalyticsController(CategoriesFragment fragment, AnalyticsController analyticsController) {
        fragment.analytics = analyticsController;
    }
}
