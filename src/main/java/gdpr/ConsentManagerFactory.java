/*
 * Builds a new ConsentManager on each call, passing the GDPR module, the consent repository and an
 * untyped second module, in that order.
 */
package gdpr;

import app.gdpr2.GdprModule;
import consent.ConsentManager;
import consentrepo.ConsentRepository;

public final class ConsentManagerFactory {

    public static ConsentManager create(GdprModule gdprModule, ConsentRepository consentRepository, Object gdprModule2) {
        return new ConsentManager(gdprModule, consentRepository, gdprModule2);
    }
}
