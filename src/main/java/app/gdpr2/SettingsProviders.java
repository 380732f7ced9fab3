/*
 * Static provider that returns the GDPR module's translations map as a raw Map after a non-null
 * check.
 */
package app.gdpr2;

import dagger.internal.Preconditions;
import dagger.internal.Factory;
import java.util.Map;

public abstract class SettingsProviders implements Factory {

    public static Map provideSettings(GdprModule instance) {
        return (Map) Preconditions.checkNotNullFromProvides(instance.provideGdprTranslations());
    }
}
