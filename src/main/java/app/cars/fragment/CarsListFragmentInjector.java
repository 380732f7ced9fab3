/*
 * Declares the one method through which a cars list fragment receives its injected dependencies.
 */
package app.cars.fragment;

import de.lanvivex.cars.fragment.CarsListFragment;

public interface CarsListFragmentInjector {
    void injectCarsListFragment(CarsListFragment fragment);
}
