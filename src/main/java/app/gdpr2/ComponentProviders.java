/*
 * Static provider that turns a tyre search source into an analytics services selector through the
 * GDPR module. It fails fast with Dagger's null check if the module returns null.
 */
package app.gdpr2;

import analytics10.AnalyticServicesSelector;
import app.bridge2.TyreSearchSource;
import dagger.internal.Preconditions;
import dagger.internal.Factory;

public abstract class ComponentProviders implements Factory {

    /**
     * Delegates to provideTrackingRepository.
     */
    public static AnalyticServicesSelector provideComponent(GdprModule instance, TyreSearchSource trackingRepository) {
        return Preconditions.checkNotNullFromProvides(instance.provideTrackingRepository(trackingRepository));
    }
}
