/*
 * Stores an app router in an OnboardingActivity's navController field through one static call; a
 * null router is stored as given.
 */
package onboardinginjection;

import app.navigation3.AppRouter;
import de.lanvivex.onboarding.OnboardingActivity;

public final class OnboardingActivityInjector {

    public static void injectActivityNavigator(OnboardingActivity activity, AppRouter activityNavigator) {
        activity.navController = activityNavigator;
    }
}
