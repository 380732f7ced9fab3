package app.di.factories2;

import analytics5.AnalyticsController;
import app.di.core.Checks;
import app.di.core.FactoryBase;
import app.trophy.tracking2.Tracker;

public abstract class ResolverFactory implements FactoryBase {
    /**
     * Static entry point; the module builds the Tracker from the controller, null-checked.
     */
    public static Tracker provide(AppProvidersModule appProvidersModule, AnalyticsController analyticsController) {
        return (Tracker) Checks.checkNotNull(appProvidersModule.provideTracker(analyticsController));
    }
}
