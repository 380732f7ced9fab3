/*
 * Provides the app Context from an AppContextProvider through one static method.
 */
package app.di5;

import android.content.Context;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public abstract class ContextModule implements Provider {

    /**
     * Supplies the provider's app-level Context, passed through Preconditions.checkNotNullFromProvides.
     */
    public static Context provideContext(AppContextProvider contextProvider){
        // A null from getAppContext throws a NullPointerException here instead of being handed on
        // for injection.
        return Preconditions.checkNotNullFromProvides(contextProvider.getAppContext());
    }
}
