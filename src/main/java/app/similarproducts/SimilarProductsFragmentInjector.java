/*
 * Stores the given AppRouter in the router field of SimilarProductsFragment by direct assignment,
 * so that field must be accessible here. No other dependency is written.
 */
package app.similarproducts;

import de.lanvivex.product.ui.fragment.similarproduct.SimilarProductsFragment;

import app.navigation3.AppRouter;

import app.di.FragmentInjectable;

/**
 * Implements the injection logic for fragment-level injection.
 */
public abstract class SimilarProductsFragmentInjector implements FragmentInjectable {

    public static void injectTracker(SimilarProductsFragment fragment, AppRouter appRouter) {
        fragment.router = appRouter;
    }
}
