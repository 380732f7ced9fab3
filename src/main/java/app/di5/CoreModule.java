package app.di5;

import android.app.Application;

import de.lanvivex.base.AppCoreFactory;
import de.lanvivex.core.ApiRequestFactory;

import em.c_2;
import em.d_2;

/**
 * Abstract holder for a static provider method. It is never instantiated.
 */
public abstract class CoreModule implements d_2 {
    /**
     * Calls createCore on every invocation with the given Application. Any caching is left to the
     * caller.
     */
    public static ApiRequestFactory provideCore(AppCoreFactory appCoreFactory, Application application){
        return c_2.c(appCoreFactory.createCore(application));
    }
}
