package app.di5;

import android.app.Application;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

/**
 * Abstract and holding only static methods, so no module instance is ever needed.
 */
public abstract class ApplicationModule implements Provider {

    /**
     * Static, so it can be called without an instance. The result is whatever Preconditions.checkNotNullFromProvides returns for
     * the provider's Application.
     */
    public static Application provideApplication(AppContextProvider contextProvider){
        return Preconditions.checkNotNullFromProvides(contextProvider.getMApplication());
    }
}
