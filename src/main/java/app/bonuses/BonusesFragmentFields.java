/*
 * Field injector for the bonuses fragment. injectPresenter stores the given router in the
 * fragment's router field, replacing any earlier value.
 */
package app.bonuses;

import de.lanvivex.profile.fragment.bonuses.BonusesFragment;

import app.navigation3.AppRouter;

import dagger.MembersInjector;

public abstract class BonusesFragmentFields implements MembersInjector<BonusesFragment> {
    public static void injectPresenter(BonusesFragment fragment, AppRouter appRouter) {
        fragment.router = appRouter;
    }
}
