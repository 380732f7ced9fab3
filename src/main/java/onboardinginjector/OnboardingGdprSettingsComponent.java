package onboardinginjector;

import de.lanvivex.gdpr.onboarding.preferences.OnboardingGdprSettingsFragment;

/**
 * Generated injector of OnboardingGdprSettingsFragment: the fragment component implements it.
 */
public interface OnboardingGdprSettingsComponent {
    void injectFragment(OnboardingGdprSettingsFragment fragment);
}
