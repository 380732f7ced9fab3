/*
 * Static helpers that assign each dependency straight to a ShippingFragment field, not through
 * setters. Those fields must therefore be accessible from this package.
 */
package app.checkout.address2;

import de.lanvivex.checkout.ui.fragment.checkout.addresses.ShippingFragment;

import app.navigation3.AppRouter;

import analytics5.AnalyticsController;

import app.bridge2.TyreSearchSource;

import app.account.delete.UserSessionRepository;

import app.di.FragmentInjectable;

public  abstract class ShippingFragmentInjectorBase implements FragmentInjectable {


    /**
     * The repository argument is a TyreSearchSource and is stored in tyreSearchSource.
     */
    public static void injectRepository(ShippingFragment fragment, TyreSearchSource repository) {
        fragment.tyreSearchSource = repository;
    }

    public static void injectHandler(ShippingFragment fragment, AnalyticsController handler) {
        fragment.analyticsController = handler;
    }

    /**
     * The preferences argument is a UserSessionRepository and is stored in userSessionRepository.
     */
    public static void injectPreferences(ShippingFragment fragment, UserSessionRepository preferences) {
        fragment.userSessionRepository = preferences;
    }


    /**
     * The tracker argument is an AppRouter and is stored in router.
     */
    public static void injectTracker(ShippingFragment fragment, AppRouter tracker) {
        fragment.router = tracker;
    }
}
