/*
 * injectPresenter stores the given AppRouter in the fragment's router field and sets nothing else.
 * A null fragment throws NullPointerException, while a null router is simply stored.
 */
package app.trophy2;

import de.lanvivex.trophy.event.mytrophies.MyTrophiesFragment;
import app.di.FragmentInjectable;
import app.navigation3.AppRouter;

public abstract class TrophyFragmentInjector implements FragmentInjectable {
    public static void injectPresenter(MyTrophiesFragment myTrophiesFragment, AppRouter appRouter) {
        myTrophiesFragment.router = appRouter;
    }
}
