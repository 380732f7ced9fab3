/*
 * Provides SharedPreferences taken from an AppContextProvider through one static method.
 */
package app.di5;

import android.content.SharedPreferences;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public abstract class PreferencesModule implements Provider {
    /**
     * Supplies the provider's SharedPreferences, passed through Preconditions.checkNotNullFromProvides.
     */
    public static SharedPreferences provideSharedPreferences(AppContextProvider contextProvider){
        // Fails with a NullPointerException when getSharedPreferences returns null, so no null is
        // handed on for injection.
        return Preconditions.checkNotNullFromProvides(contextProvider.getSharedPreferences());
    }
}
