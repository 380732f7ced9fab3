/*
 * Builds the ApiRequestFactory by asking an AppCoreFactory to create it for the Application.
 */
package app.di5;

import android.app.Application;

import de.lanvivex.base.AppCoreFactory;
import de.lanvivex.core.ApiRequestFactory;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public abstract class CoreModule implements Provider {
    public static ApiRequestFactory provideCore(AppCoreFactory appCoreFactory, Application application){
        // A null from createCore throws here instead of being handed on for injection.
        return Preconditions.checkNotNullFromProvides(appCoreFactory.createCore(application));
    }
}
