/*
 * Callback that receives an OnboardingFragment so it can be set up.
 */
package app.onboarding;

import de.lanvivex.onboarding.OnboardingFragment;

public interface OnboardingFragmentCallback {

    void setupFragment(OnboardingFragment onboardingFragment);
}
