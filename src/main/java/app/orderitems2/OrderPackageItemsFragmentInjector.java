/*
 * Writes the given AppRouter straight into the router field of OrderPackageItemsFragment, with no
 * setter and no null check.
 */
package app.orderitems2;

import de.lanvivex.profile.fragment.history.items.OrderPackageItemsFragment;

import app.navigation3.AppRouter;

import app.di.FragmentInjectable;

public abstract class OrderPackageItemsFragmentInjector implements FragmentInjectable {

    public static void injectTracker(OrderPackageItemsFragment f, AppRouter t) {
        f.router = t;
    }
}
