/*
 * Injects an AppRouter into a CountrySelectFragment by assigning it to the fragment's
 * navController field; this class has no other member.
 */
package app.solsaria;

import app.navigation3.AppRouter;

import de.lanvivex.country.ui.fragment.CountrySelectFragment;

import dagger.MembersInjector;

public abstract class CountrySelectBinder implements MembersInjector {

    public static void setPresenter(CountrySelectFragment fragment, AppRouter presenter) {
        fragment.navController = presenter;
    }
}
