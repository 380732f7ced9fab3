package relatedcategories;

import app.navigation3.AppRouter;
import de.lanvivex.categories.related.RelatedSubcategoriesFragment;
import tracking.EventTracker;

public final class RelatedSubcategoriesInjector {

    public static void injectRouter(RelatedSubcategoriesFragment fragment, AppRouter activityNavigator) {
        fragment.router = activityNavigator;
    }

    public static void injectTracker(RelatedSubcategoriesFragment fragment, EventTracker tracker) {
        fragment.tracker = tracker;
    }
}
