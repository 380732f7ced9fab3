/*
 * Callback that receives an OnboardingActivity so it can be set up.
 */
package app.onboarding;

import de.lanvivex.onboarding.OnboardingActivity;

public interface OnboardingActivityCallback {

    void setupActivity(OnboardingActivity activity);
}
