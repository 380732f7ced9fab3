/*
 * Holds a static helper that gives a SubscribeToLanlaLorFragment its AppRouter by writing the
 * fragment's router field directly.
 */
package app.lanlalor;

import app.navigation3.AppRouter;

import de.lanvivex.subscribe.ui.lanlalor.SubscribeToLanlaLorFragment;

import dagger.MembersInjector;

public abstract class LanlaLorFragmentInjector implements MembersInjector {
    public static void setLanlaLorDependency(SubscribeToLanlaLorFragment subscribeToLanlaLorFragment, AppRouter appRouter) {
        subscribeToLanlaLorFragment.router = appRouter;
    }
}
