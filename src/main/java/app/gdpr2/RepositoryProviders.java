/*
 * Static provider that builds the consent request object from a translation interactor and a
 * translations map through the GDPR module. The map is raw, so its key and value types are not
 * checked at this point.
 */
package app.gdpr2;

import app.request.BaseRequest2;
import translation.TranslationInteractor;
import dagger.internal.Preconditions;
import dagger.internal.Factory;
import java.util.Map;

public abstract class RepositoryProviders implements Factory {

    /**
     * Passes both arguments to provideConsentDataSource in order.
     */
    public static BaseRequest2 provideRepository(GdprModule instance, TranslationInteractor consentDataSource,
                                                 Map gdprTranslations) {
        return Preconditions.checkNotNullFromProvides(instance.provideConsentDataSource(consentDataSource, gdprTranslations));
    }
}
