/*
 * Static provider that gets a NotificationGateway from the module's createHttpClient for a
 * context, rejecting a null result.
 */
package app.di.factories2;

import android.content.Context;

import dagger.internal.Preconditions;
import dagger.internal.Factory;
import app.notification4.NotificationGateway;

public abstract class ContextBoundFactory implements Factory {
    public static NotificationGateway provide(AppProvidersModule appProvidersModule, Context context) {
        return Preconditions.checkNotNull(appProvidersModule.createHttpClient(context));
    }
}
