package app.di5;

import android.content.Context;

import em.c_2;
import em.d_2;

/**
 * Abstract holder for a static provider method. It is never instantiated.
 */
public abstract class ContextModule implements d_2 {

    /**
     * Supplies the provider's app-level Context, passed through c_2.c.
     */
    public static Context provideContext(AppContextProvider contextProvider){
        return c_2.c(contextProvider.getAppContext());
    }
}
