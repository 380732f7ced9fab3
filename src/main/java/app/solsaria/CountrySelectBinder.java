package app.solsaria;

import app.navigation3.AppRouter;

import de.lanvivex.country.ui.fragment.CountrySelectFragment;

import sl.a_2;

public abstract class CountrySelectBinder implements a_2 {

    /**
     * Whatever the parameter name says, the AppRouter goes to fragment.navController.
     */
    public static void setPresenter(CountrySelectFragment fragment, AppRouter presenter) {
        fragment.navController = presenter;
    }
}
