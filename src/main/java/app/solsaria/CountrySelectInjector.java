/*
 * Declares one inject call that takes a CountrySelectFragment.
 */
package app.solsaria;

import de.lanvivex.country.ui.fragment.CountrySelectFragment;

public interface CountrySelectInjector {

    void inject(CountrySelectFragment binder);
}
