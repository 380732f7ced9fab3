package app.di.factories2;

import app.di.core.Checks;
import app.di.core.FactoryBase;
import app.account.delete.Clock;

public abstract class SimpleFactory implements FactoryBase {
    /**
     * Static entry point; the Clock comes from the module, null-checked.
     */
    public static Clock provide(AppProvidersModule appProvidersModule) {
        return (Clock) Checks.checkNotNull(appProvidersModule.provideClock());
    }
}
