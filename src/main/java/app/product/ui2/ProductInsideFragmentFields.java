/*
 * Static field injectors for the product inside fragment, each assigning one dependency to one
 * field. injectViewModel sets the analytics field, injectAnalytics sets the experimentation
 * registry field, and injectNavigator sets the navigation controller from the given router.
 */
package app.product.ui2;

import de.lanvivex.product.ui.fragment.product.ProductInsideFragment;

import analytics5.AnalyticsController;

import app.navigation3.AppRouter;

import experimentation.ExperimentationRegistry;

import dagger.MembersInjector;

abstract public class ProductInsideFragmentFields implements MembersInjector<ProductInsideFragment> {

    public static void injectViewModel(ProductInsideFragment injectable, AnalyticsController instance) {
        injectable.analytics = instance;
    }

    public static void injectAnalytics(ProductInsideFragment injectable, ExperimentationRegistry instance) {
        injectable.experimentationRegistry = instance;
    }
    
    public static void injectNavigator(ProductInsideFragment fragment, AppRouter appRouter) {
        fragment.navController = appRouter;
    }
}
