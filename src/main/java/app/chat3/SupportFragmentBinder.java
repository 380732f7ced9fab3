/*
 * Writes dependencies straight into SupportFragment fields, with no checks. setHelper assigns an
 * AnalyticsController to analytics, setTracker a DispatcherProvider to dispatcherProvider and
 * setPresenter an AppRouter to navController, each replacing the field's previous value.
 */
package app.chat3;

import analytics5.AnalyticsController;

import app.navigation3.AppRouter;

import dispatchers.DispatcherProvider;

import de.lanvivex.support.fragment.schedule.SupportFragment;

import dagger.MembersInjector;

public abstract class SupportFragmentBinder implements MembersInjector {

    public static void setHelper(SupportFragment fragment, AnalyticsController analyticsController) {
        fragment.analytics = analyticsController;
    }

    public static void setTracker(SupportFragment fragment, DispatcherProvider dispatcherProvider) {
        fragment.dispatcherProvider = dispatcherProvider;
    }

    public static void setPresenter(SupportFragment fragment, AppRouter presenter) {
        fragment.navController = presenter;
    }

}
