/*
 * Static helper that injects an AppRouter into an OrderFragment by writing its public router field
 * directly; it keeps no state.
 */
package app.order;

import de.lanvivex.profile.fragment.history.details.OrderFragment;

import app.di.FragmentInjectable;

import app.navigation3.AppRouter;

public abstract class OrderFragmentBinder implements FragmentInjectable {

    public static void bindTracker(OrderFragment fragment, AppRouter router) {
        fragment.router = router;
    }
}
