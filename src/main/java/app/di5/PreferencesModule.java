package app.di5;

import android.content.SharedPreferences;

import em.c_2;
import em.d_2;

/**
 * Abstract holder for a static provider method. It is never instantiated.
 */
public abstract class PreferencesModule implements d_2 {
    /**
     * Supplies the provider's SharedPreferences, passed through c_2.c.
     */
    public static SharedPreferences provideSharedPreferences(AppContextProvider contextProvider){
        return c_2.c(contextProvider.getSharedPreferences());
    }
}
