/*
 * Static field injectors for the cars list fragment, one per dependency. injectPresenter sets the
 * analytics field, and injectNavigator sets the navigation controller field from the given router.
 * Each is a plain assignment that replaces any previous value.
 */
package app.cars.fragment;

import de.lanvivex.cars.fragment.CarsListFragment;

import analytics5.AnalyticsController;

import app.navigation3.AppRouter;

import dagger.MembersInjector;

public abstract class CarsListFragmentFields implements MembersInjector<CarsListFragment> {
    public static void injectPresenter(CarsListFragment fragment, AnalyticsController analyticsController) {
        fragment.analytics = analyticsController;
    }
    
    public static void injectNavigator(CarsListFragment fragment, AppRouter appRouter) {
        fragment.navController = appRouter;
    }
}
