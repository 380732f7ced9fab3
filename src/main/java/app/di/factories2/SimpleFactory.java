/*
 * Static provider returning the module's Clock; checkNotNull throws NullPointerException if that
 * is null.
 */
package app.di.factories2;

import dagger.internal.Preconditions;
import dagger.internal.Factory;
import app.account.delete.Clock;

public abstract class SimpleFactory implements Factory {
    public static Clock provide(AppProvidersModule appProvidersModule) {
        return (Clock) Preconditions.checkNotNull(appProvidersModule.provideClock());
    }
}
