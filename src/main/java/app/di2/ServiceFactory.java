/*
 * Builds NavigationController2 through the shared Factories.factory for Dagger-style provision,
 * rejecting a null result.
 */
package app.di2;

import app.navigation4.NavigationController2;

import dagger.internal.Provider;

public abstract class ServiceFactory implements Provider {

    public static NavigationController2 createService() {
        // checkNotNullFromProvides throws NullPointerException on null and otherwise returns its
        // argument, so each call yields a fresh, non-null instance.
        return dagger.internal.Preconditions.checkNotNullFromProvides(Factories.factory.createService());
    }
}
