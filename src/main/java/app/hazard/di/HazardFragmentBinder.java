/*
 * Gives a HazardFragment its router by writing the fragment's router field directly, so the
 * fragment must already exist.
 */
package app.hazard.di;

import de.lanvivex.product.ui.fragment.hazard.HazardFragment;

import app.navigation3.AppRouter;
import app.di.FragmentInjectable;

public abstract class HazardFragmentBinder implements FragmentInjectable {
    public static void bindHazardDependency(HazardFragment hazard, AppRouter appRouter) {
        hazard.router = appRouter;
    }
}
