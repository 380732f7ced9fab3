/*
 * Supplies navigation by assigning the given AppRouter to the OnboardingActivity's public
 * navController field; the class keeps no state of its own.
 */
package app.onboarding;

import de.lanvivex.onboarding.OnboardingActivity;

import app.navigation3.AppRouter;

import app.di.FragmentInjectable;

public abstract class OnboardingActivityBinder implements FragmentInjectable {

    public static void bindViewModel(OnboardingActivity onboardingActivity, AppRouter appNavController) {
        onboardingActivity.navController = appNavController;
    }
}
