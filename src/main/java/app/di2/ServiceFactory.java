package app.di2;

import app.navigation4.NavigationController2;

import dagger.internal.Provider;

public abstract class ServiceFactory implements Provider {

    public static NavigationController2 createService() {
        // The cast throws ClassCastException if the returned object is not a
        // NavigationController2.
        return dagger.internal.Preconditions.checkNotNullFromProvides(Factories.factory.createService());
    }
}
