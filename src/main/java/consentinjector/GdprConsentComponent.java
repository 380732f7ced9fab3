package consentinjector;

import de.lanvivex.gdpr.onboarding.consent.GdprConsentFragment;

/**
 * Generated injector of GdprConsentFragment: the fragment component implements it.
 */
public interface GdprConsentComponent {
    void injectFragment(GdprConsentFragment fragment);
}
