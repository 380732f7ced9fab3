package app.gdpr2;

import em.Checks;
import em.FactoryBase;
import java.util.Map;

public abstract class SettingsProviders implements FactoryBase {

    /**
     * Delegates to provideGdprTranslations; a non-null result that is not a Map throws
     * ClassCastException.
     */
    public static Map provideSettings(GdprModule instance) {
        return (Map) Checks.checkProvided(instance.provideGdprTranslations());
    }
}
