/*
 * Static provider that asks the module for a Tracker built on the given analytics controller; a
 * null result throws NullPointerException rather than being injected.
 */
package app.di.factories2;

import analytics5.AnalyticsController;
import dagger.internal.Preconditions;
import dagger.internal.Factory;
import app.trophy.tracking2.Tracker;

public abstract class ResolverFactory implements Factory {
    public static Tracker provide(AppProvidersModule appProvidersModule, AnalyticsController analyticsController) {
        return (Tracker) Preconditions.checkNotNull(appProvidersModule.provideTracker(analyticsController));
    }
}
