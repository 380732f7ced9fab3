/*
 * Static helper that injects an AppRouter into a RelatedProductsFragment by assigning its public
 * router field; it holds no state.
 */
package app.related;

import de.lanvivex.product.ui.fragment.related.RelatedProductsFragment;

import app.di.FragmentInjectable;

import app.navigation3.AppRouter;

public abstract class RelatedProductsBinder implements FragmentInjectable {

    public static void bindTracker(RelatedProductsFragment fragment, AppRouter router) {
        fragment.router = router;
    }
}
