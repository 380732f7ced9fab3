package app.di5;

import android.app.Application;

import em.c_2;
import em.d_2;

/**
 * Abstract and holding only static methods, so no module instance is ever needed.
 */
public abstract class ApplicationModule implements d_2 {

    /**
     * Static, so it can be called without an instance. The result is whatever c_2.c returns for
     * the provider's Application.
     */
    public static Application provideApplication(AppContextProvider contextProvider){
        return c_2.c(contextProvider.getApplication());
    }
}
