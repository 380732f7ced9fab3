/*
 * Stores the given router in the RelatedProductsFragment's router field, replacing any value set
 * before.
 */
package relatedproducts;

import app.navigation3.AppRouter;
import de.lanvivex.product.ui.fragment.related.RelatedProductsFragment;

public final class RelatedProductsInjector {

    public static void injectRouter(RelatedProductsFragment fragment, AppRouter activityNavigator) {
        fragment.router = activityNavigator;
    }
}
