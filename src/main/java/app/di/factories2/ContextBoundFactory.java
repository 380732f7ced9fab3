package app.di.factories2;

import android.content.Context;

import app.di.core.Checks;
import app.di.core.FactoryBase;
import app.notification4.NotificationGateway;

public abstract class ContextBoundFactory implements FactoryBase {
    /**
     * Static entry point; the module builds the gateway from the context, null-checked.
     */
    public static NotificationGateway provide(AppProvidersModule appProvidersModule, Context context) {
        return (NotificationGateway) Checks.checkNotNull(appProvidersModule.provideNotificationGateway(context));
    }
}
