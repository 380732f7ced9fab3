package app.gdpr2;

import analytics10.AnalyticServicesSelector;
import app.bridge2.TyreSearchSource;
import dagger.internal.Preconditions;
import dagger.internal.Factory;

public abstract class ComponentProviders implements Factory {

    /**
     * Delegates to provideTrackingRepository; a non-null result that is not an
     * AnalyticServicesSelector throws ClassCastException.
     */
    public static AnalyticServicesSelector provideComponent(GdprModule instance, TyreSearchSource trackingRepository) {
        return Preconditions.checkNotNullFromProvides(instance.provideTrackingRepository(trackingRepository));
    }
}
