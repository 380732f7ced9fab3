package app.gdpr2;

import analytics10.AnalyticServicesSelector;
import app.bridge2.TyreSearchSource;
import em.Checks;
import em.FactoryBase;

public abstract class ComponentProviders implements FactoryBase {

    /**
     * Delegates to provideTrackingRepository; a non-null result that is not an
     * AnalyticServicesSelector throws ClassCastException.
     */
    public static AnalyticServicesSelector provideComponent(GdprModule instance, TyreSearchSource trackingRepository) {
        return (AnalyticServicesSelector) Checks.checkProvided(instance.provideTrackingRepository(trackingRepository));
    }
}
